/*
 * Fence gate with strength values 2 and 3 and m_60955_; the WoodType constant f_61830_ passed to
 * the parent supplies its wood-type settings.
 */
package net.mcreator.theafter.block;

import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.WoodType;

public class ReverieFenceGateBlock extends FenceGateBlock {
	public ReverieFenceGateBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(2f, 3f).m_60955_(), WoodType.f_61830_);
	}
}
