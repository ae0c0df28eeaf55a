/*
 * Ends a sentinel encounter for one entity. It plays the sentinelact sound at the entity when the
 * world is a Level, runs m_6074_ on it if it is a LivingEntity, then resets SentinelStateMachine
 * to 0 and SentinelNoticed to false in its capability. A null entity is the only case that returns
 * early; an entity without the capability gets the sound and m_6074_ but no state change.
 */
package net.mcreator.theafter.procedures;

import net.mcreator.theafter.network.TheAfterModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class SentinelKillProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// The server path plays at the entity's block position with a null player
				// argument; the client path plays at its exact coordinates.
				_level.m_5594_(null, entity.m_20183_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_after:sentinelact")), SoundSource.HOSTILE, 1, 1);
			} else {
				_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_after:sentinelact")), SoundSource.HOSTILE, 1, 1,
						false);
			}
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_6074_();
		{
			double _setval = 0;
			// Each of the two writes calls syncPlayerVariables, so a server player receives two
			// packets, and only the second carries both resets.
			entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SentinelStateMachine = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SentinelNoticed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
