/*
 * Beneficial effect whose m_6584_ returns true for every duration and amplifier, and whose m_6742_
 * hands the entity's level, coordinates and the entity itself to a procedure; the amplifier is not
 * passed on.
 */
package net.mcreator.theafter.potion;

import net.mcreator.theafter.procedures.HopeOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class HopeMobEffect extends MobEffect {
	public HopeMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		HopeOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
