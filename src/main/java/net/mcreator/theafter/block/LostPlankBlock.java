/*
 * Plain block with strength values 2 and 3 and no behaviour of its own.
 */
package net.mcreator.theafter.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LostPlankBlock extends Block {
	public LostPlankBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(2f, 3f));
	}
}
