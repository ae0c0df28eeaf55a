/*
 * Rolls random chances on each call to make the Sentinel act on the given entity: it may shove the
 * entity upward, add a mob effect, or play a sound. It may also, rarely, switch the player's
 * SentinelStateMachine value to 3 or 4. Sounds are broadcast through the level on the server and
 * played only locally on the client. State changes are written into the player variables
 * capability and then synced.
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

public class SentinelAnnoyedProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double AnnoyedEventRandomizer = 0;
		// A single draw from 1 to 12000 inclusive is shared by the next three checks, so at most
		// one of them fires per call, each with a 1 in 12000 chance.
		AnnoyedEventRandomizer = Mth.m_216271_(RandomSource.m_216327_(), 1, 12000);
		if (AnnoyedEventRandomizer == 245) {
			// Pushes the entity 2 upward and by -1, 0 or 1 on each horizontal axis, with each axis
			// drawn separately.
			entity.m_5997_(Mth.m_216271_(RandomSource.m_216327_(), -1, 1), 2, Mth.m_216271_(RandomSource.m_216327_(), -1, 1));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// On the server the sound is broadcast from 3 blocks above the given position;
					// on the client the else branch only plays it locally.
					_level.m_5594_(null, BlockPos.m_274561_(x, y + 3, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_after:sentinelact")), SoundSource.HOSTILE, 1, 1);
				} else {
					_level.m_7785_(x, y + 3, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_after:sentinelact")), SoundSource.HOSTILE, 1, 1, false);
				}
			}
		}
		if (AnnoyedEventRandomizer == 3424) {
			// The effect is added only on the server side and lasts 120 ticks at amplifier 2.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 120, 2));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y + 3, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_after:sentinelact")), SoundSource.HOSTILE, 1, 1);
				} else {
					_level.m_7785_(x, y + 3, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_after:sentinelact")), SoundSource.HOSTILE, 1, 1, false);
				}
			}
		}
		if (AnnoyedEventRandomizer == 546) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundSource.BLOCKS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundSource.BLOCKS, 1, 1, false);
				}
			}
		}
		// Each of these two checks draws its own number from 1 to 72000, so both can pass in one
		// call, and then the later value, 4, is the one left stored.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 72000) == 52345) {
			{
				double _setval = 3;
				// If the entity has no player variables capability, nothing is written or synced.
				entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SentinelStateMachine = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 72000) == 43243) {
			{
				double _setval = 4;
				entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SentinelStateMachine = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
