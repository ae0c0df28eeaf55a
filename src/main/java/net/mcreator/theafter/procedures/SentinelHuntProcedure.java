/*
 * One step of a per-player sentinel state machine kept in the player capability. When m_46861_ is
 * false at the given position, the state resets to 0 and syncs. Otherwise two independent random
 * rolls run, and both can fire in the same call. One applies effect f_19610_ for 100 with
 * amplifier 0 and plays the sentinelnotice sound; the other sets the state to 5 if reputation is
 * negative, or to 6 if not, and syncs each change to the player.
 */
package net.mcreator.theafter.procedures;

import net.mcreator.theafter.network.TheAfterModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class SentinelHuntProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_46861_(BlockPos.m_274561_(x, y, z))) {
			{
				double _setval = 0;
				entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SentinelStateMachine = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// A fresh RandomSource gives one of 1200 equally likely values from 1 to 1200, so
			// matching 600 happens about once per 1200 calls; 600 is just the single chosen value.
			if (Mth.m_216271_(RandomSource.m_216327_(), 1, 1200) == 600) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 0));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The server path passes a null player and the block position; the client
						// path below uses the exact coordinates and false as its last argument.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_after:sentinelnotice")), SoundSource.HOSTILE, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_after:sentinelnotice")), SoundSource.HOSTILE, 1, 1, false);
					}
				}
			}
			// Independent of the first roll: one value out of 1 to 2400, so about once per 2400
			// calls.
			if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2400) == 1200) {
				// With no capability attached, the fallback default has reputation 0, so the else
				// branch is taken; its write then finds nothing to update.
				if ((entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheAfterModVariables.PlayerVariables())).PerPlayerSentinelReputation < 0) {
					{
						double _setval = 5;
						entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SentinelStateMachine = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						double _setval = 6;
						entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SentinelStateMachine = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
