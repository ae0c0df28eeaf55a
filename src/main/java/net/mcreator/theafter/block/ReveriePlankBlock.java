/*
 * A plain block with no behaviour beyond its chained properties, given 2 and 3.
 */
package net.mcreator.theafter.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ReveriePlankBlock extends Block {
	public ReveriePlankBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(2f, 3f));
	}
}
