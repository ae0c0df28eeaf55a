/*
 * A flower block that hands FlowerBlock a MobEffects constant through a supplier, an effect
 * duration of 100 and chained properties.
 */
package net.mcreator.theafter.block;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class IridescentTulipBlock extends FlowerBlock {
	public IridescentTulipBlock() {
		super(() -> MobEffects.f_19596_, 100, BlockBehaviour.Properties.m_284310_().m_60910_().m_60966_());
	}
}
