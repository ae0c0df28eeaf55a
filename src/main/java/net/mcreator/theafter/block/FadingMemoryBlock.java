/*
 * Plain block with no behaviour of its own; only strength values 1 and 10 are set.
 */
package net.mcreator.theafter.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FadingMemoryBlock extends Block {
	public FadingMemoryBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 10f));
	}
}
