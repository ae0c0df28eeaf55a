/*
 * Applies a 200-tick effect at amplifier 1, with both trailing flags false, to a spawning living
 * entity, then calls m_5997_ with (0, -50, 0).
 */
package net.mcreator.theafter.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SittingEndermanOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 200, 1, false, false));
		entity.m_5997_(0, -50, 0);
	}
}
