/*
 * Rotated pillar block, so it keeps the parent's axis handling; both strength values are 2.
 */
package net.mcreator.theafter.block;

import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LostLogBlock extends RotatedPillarBlock {
	public LostLogBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(2f, 2f));
	}
}
