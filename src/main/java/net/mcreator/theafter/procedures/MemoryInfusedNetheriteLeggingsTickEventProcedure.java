/*
 * Gives a living entity a 20-tick, amplifier-0 MobEffects.f_19596_ instance, flagged ambient and
 * hidden, when its level's m_5776_ is false; null or non-living entities are ignored.
 */
package net.mcreator.theafter.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MemoryInfusedNetheriteLeggingsTickEventProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _living && !_living.m_9236_().m_5776_())
			_living.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, 0, true, false));
	}
}
