/*
 * Plain block with no behaviour of its own; only its strength values, 1 and 10, are set.
 */
package net.mcreator.theafter.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FountaindesignatorBlock extends Block {
	public FountaindesignatorBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 10f));
	}
}
