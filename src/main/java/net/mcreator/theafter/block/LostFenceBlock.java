/*
 * Fence block with strength values 2 and 3, plus m_60955_ as on the other fences.
 */
package net.mcreator.theafter.block;

import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LostFenceBlock extends FenceBlock {
	public LostFenceBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(2f, 3f).m_60955_());
	}
}
