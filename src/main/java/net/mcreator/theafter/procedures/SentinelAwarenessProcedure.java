/*
 * Runs each player tick to track whether the Sentinel has noticed a player inside the the_after
 * dimension. While the player stands under open sky there, an unnoticed player has a small random
 * chance to be noticed, which plays a sound and sets SentinelNoticed. Once noticed, SkyCounter
 * counts calls spent out of sky view and is zeroed whenever the sky is visible again. Reaching
 * 4800, or leaving the dimension, clears both values. All state lives in the player variables
 * capability and is synced after every write.
 */
package net.mcreator.theafter.procedures;

import javax.annotation.Nullable;

import net.mcreator.theafter.network.TheAfterModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class SentinelAwarenessProcedure {
	/**
	 * Acts only in the END phase, passing the player's own level and position as the world and
	 * coordinates.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Public entry point without an event; it delegates to the private overload with a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean FoundSentinel = false;
		// Noticing can only start while the block at the player's position can see the sky inside
		// the the_after dimension.
		if (world.m_46861_(BlockPos.m_274561_(x, y, z))
				&& (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_after:the_after")))) {
			// When the capability is absent, reads fall back to a fresh PlayerVariables, while
			// every write below goes through ifPresent and is skipped.
			if ((entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TheAfterModVariables.PlayerVariables())).SentinelNoticed == false) {
				// A 1 in 24000 chance per call that the not yet noticed player gets noticed.
				if (Mth.m_216271_(RandomSource.m_216327_(), 1, 24000) == 4921) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_after:sentinelnotice")), SoundSource.HOSTILE, 1, 0.8f);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_after:sentinelnotice")), SoundSource.HOSTILE, 1,
									0.8f, false);
						}
					}
					FoundSentinel = true;
					{
						boolean _setval = FoundSentinel;
						entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SentinelNoticed = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
		// Leaving the dimension clears both the noticed flag and the counter, so a return starts
		// from scratch.
		if (entity.m_9236_().m_46472_() != ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_after:the_after"))) {
			FoundSentinel = false;
			{
				boolean _setval = FoundSentinel;
				entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SentinelNoticed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Out of sky view while noticed, the counter reads its current value and writes that value
		// plus one, once per call.
		if (!world.m_46861_(BlockPos.m_274561_(x, y, z))
				&& (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_after:the_after")))) {
			if ((entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheAfterModVariables.PlayerVariables())).SentinelNoticed == true) {
				{
					double _setval = (entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TheAfterModVariables.PlayerVariables())).SkyCounter + 1;
					entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SkyCounter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// After 4800 calls in a row out of sky view, for example 240 seconds at 20 ticks per
		// second, the flag and counter reset and the noticed state ends.
		if ((entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TheAfterModVariables.PlayerVariables())).SkyCounter >= 4800) {
			FoundSentinel = false;
			{
				boolean _setval = FoundSentinel;
				entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SentinelNoticed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.SkyCounter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Seeing the sky again while noticed zeroes the counter, so only unbroken time under cover
		// reaches 4800. This also runs on the same call in which the flag was just set.
		if (world.m_46861_(BlockPos.m_274561_(x, y, z))
				&& (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_after:the_after")))) {
			if ((entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheAfterModVariables.PlayerVariables())).SentinelNoticed == true) {
				{
					double _setval = 0;
					entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SkyCounter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
