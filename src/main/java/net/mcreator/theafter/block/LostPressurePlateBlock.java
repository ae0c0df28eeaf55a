/*
 * A pressure plate with Sensitivity.EVERYTHING, so any entity and not only living mobs triggers
 * it; its set type comes from vanilla.
 */
package net.mcreator.theafter.block;

import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

public class LostPressurePlateBlock extends PressurePlateBlock {
	public LostPressurePlateBlock() {
		super(Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_284310_().m_60913_(0.5f, 0.5f).m_60910_(), BlockSetType.f_271198_);
	}
}
