/*
 * On each player tick end, this runs a per-player sentinel state machine, but only when the
 * player's SentinelNoticed flag is set and they are in the the_after:the_after dimension. The
 * state is a number stored in the player-variables capability. In state 0, one random draw per
 * tick can move it to state 1, 2 or 4. The current state then picks a handler: annoyed (1), hunt
 * (3), confuse (4), kill (5) or help (6). State 2 has no handler here; it only changes how
 * sacred-block breaking is weighed in SentinelWatchingProcedure.
 */
package net.mcreator.theafter.procedures;

import javax.annotation.Nullable;

import net.mcreator.theafter.network.TheAfterModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SentinelStateMachineProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// The player's level and coordinates are passed so that every state handler acts where
			// the player stands.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Overload for callers without an event, such as other procedures.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The random draw is only made in state 0; otherwise this stays 0 and is unused.
		double WatchingRandomizer = 0;
		if ((entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheAfterModVariables.PlayerVariables())).SentinelNoticed
				&& entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_after:the_after"))) {
			if ((entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheAfterModVariables.PlayerVariables())).SentinelStateMachine == 0) {
				// A new draw is made every tick. Each of the three target values is one outcome in
				// 72000, so some transition happens with chance 3/72000 = 1/24000 per tick. That
				// is roughly 20 minutes on average at 20 ticks per second.
				WatchingRandomizer = Mth.m_216271_(RandomSource.m_216327_(), 1, 72000);
				// The three target values differ, so one draw can cause at most one transition.
				if (WatchingRandomizer == 12412) {
					double newState = 1;
					entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SentinelStateMachine = newState;
						capability.syncPlayerVariables(entity);
					});
				}
				if (WatchingRandomizer == 523) {
					double newState = 2;
					entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SentinelStateMachine = newState;
						capability.syncPlayerVariables(entity);
					});
				}
				if (WatchingRandomizer == 233) {
					double newState = 4;
					entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SentinelStateMachine = newState;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// The state is read again before each check, after any transition above. A move to
			// state 1 or 4 therefore runs its handler in the same tick, and a handler that changes
			// the state can let a later branch run too.
			if ((entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheAfterModVariables.PlayerVariables())).SentinelStateMachine == 1) {
				SentinelAnnoyedProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheAfterModVariables.PlayerVariables())).SentinelStateMachine == 3) {
				SentinelHuntProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheAfterModVariables.PlayerVariables())).SentinelStateMachine == 4) {
				SentinelConfuseProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheAfterModVariables.PlayerVariables())).SentinelStateMachine == 5) {
				// Unlike the other handlers, the kill handler gets no coordinates.
				SentinelKillProcedure.execute(world, entity);
			}
			if ((entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheAfterModVariables.PlayerVariables())).SentinelStateMachine == 6) {
				SentinelHelpProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
