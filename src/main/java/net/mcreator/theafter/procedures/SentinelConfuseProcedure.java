/*
 * Rolls one random number per call to pick at most one of four rare outcomes at the given point: a
 * lightning bolt, a falling block, or one of two mob effects on the entity. Each outcome is
 * followed by the the_after:sentinelact sound. Two further independent rolls may set the entity's
 * SentinelStateMachine player variable to 0 or 1 and sync it.
 */
package net.mcreator.theafter.procedures;

import net.mcreator.theafter.network.TheAfterModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SentinelConfuseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any roll, including the lightning and falling-block
		// branches that only need the world.
		if (entity == null)
			return;
		double SentinelConfuseRandomizer = 0;
		// The checked values 545, 76, 2222 and 12134 all differ, so this one roll can enter at
		// most one branch.
		SentinelConfuseRandomizer = Mth.m_216271_(RandomSource.m_216327_(), 1, 24000);
		if (SentinelConfuseRandomizer == 545) {
			// The bolt spawns only when world is a ServerLevel, while the sound below plays for
			// any Level.
			if (world instanceof ServerLevel _level) {
				LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
				entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x, y, z)));
				entityToSpawn.m_20874_(true);
				_level.m_7967_(entityToSpawn);
			}
			if (world instanceof Level _level) {
				// Each sound block branches on m_5776_. One side plays at the BlockPos with a null
				// player; the other plays at the exact x, y, z with the last flag false.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_after:sentinelact")), SoundSource.HOSTILE, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_after:sentinelact")), SoundSource.HOSTILE, 1,
							1, false);
				}
			}
		}
		if (SentinelConfuseRandomizer == 76) {
			if (world instanceof ServerLevel _level)
				FallingBlockEntity.m_201971_(_level, BlockPos.m_274561_(x + Mth.m_216271_(RandomSource.m_216327_(), -10, 10), y + 10, z + Mth.m_216271_(RandomSource.m_216327_(), -10, 10)),
						Blocks.f_152476_.m_49966_());
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_after:sentinelact")), SoundSource.HOSTILE, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_after:sentinelact")), SoundSource.HOSTILE, 1,
							1, false);
				}
			}
		}
		if (SentinelConfuseRandomizer == 2222) {
			// Lasts 200 ticks at amplifier 1, applied only to a LivingEntity whose own level's
			// m_5776_ is false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 1));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_after:sentinelact")), SoundSource.HOSTILE, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_after:sentinelact")), SoundSource.HOSTILE, 1,
							1, false);
				}
			}
		}
		if (SentinelConfuseRandomizer == 12134) {
			// Here the duration is only 2 ticks, at amplifier 255.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 2, 255));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_after:sentinelact")), SoundSource.HOSTILE, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_after:sentinelact")), SoundSource.HOSTILE, 1,
							1, false);
				}
			}
		}
		// These rolls are independent of the first roll and of each other. If both hit in one
		// call, the later one leaves the state at 1.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 200000) == 7) {
			double newState = 0;
			// ifPresent skips entities without the player-variables capability, and
			// syncPlayerVariables pushes the new value.
			entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SentinelStateMachine = newState;
				capability.syncPlayerVariables(entity);
			});
		}
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 128000) == 54) {
			double newState = 1;
			entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SentinelStateMachine = newState;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
