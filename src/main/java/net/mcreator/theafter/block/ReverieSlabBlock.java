/*
 * Slab block with strength values 2 and 3 and m_60955_; all slab behaviour comes from the parent.
 */
package net.mcreator.theafter.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ReverieSlabBlock extends SlabBlock {
	public ReverieSlabBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(2f, 3f).m_60955_());
	}
}
