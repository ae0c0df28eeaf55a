/*
 * A stair block whose base state is fetched lazily, through a supplier, from a vanilla Blocks
 * constant.
 */
package net.mcreator.theafter.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LostStairsBlock extends StairBlock {
	public LostStairsBlock() {
		super(() -> Blocks.f_50016_.m_49966_(), BlockBehaviour.Properties.m_284310_().m_60913_(2f, 3f).m_60955_());
	}
}
