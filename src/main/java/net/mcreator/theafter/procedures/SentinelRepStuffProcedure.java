/*
 * Each player tick end, while the player is in the dimension keyed the_after:the_after, a
 * per-player timer stored in the player-variables capability goes up by one. Once that timer
 * reaches 72000, it is reset to zero and the sentinel reputation drops by one. Any reputation at
 * or below -21 is then set to -20. Each change is written back through the capability and synced.
 */
package net.mcreator.theafter.procedures;

import javax.annotation.Nullable;

import net.mcreator.theafter.network.TheAfterModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SentinelRepStuffProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player tick events fire in both START and END phases, so filtering on END makes the
		// timer advance once per tick, not twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for other procedures that have no event to pass.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_after:the_after"))) {
			// If the capability is missing, orElse reads a fresh PlayerVariables default, and the
			// ifPresent below writes nothing.
			double newTimer = (entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheAfterModVariables.PlayerVariables())).PlayerRepTimer + 1;
			entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerRepTimer = newTimer;
				capability.syncPlayerVariables(entity);
			});
		}
		// This threshold check is not limited to the dimension, so a timer already at 72000 is
		// reset wherever the player is. At 20 ticks per second, 72000 ticks is one hour spent in
		// the dimension.
		if ((entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheAfterModVariables.PlayerVariables())).PlayerRepTimer >= 72000) {
			double newTimer = 0;
			entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerRepTimer = newTimer;
				capability.syncPlayerVariables(entity);
			});
			// The reputation is read after the timer reset and lowered by one, so 5 becomes 4.
			double newReputation = (entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheAfterModVariables.PlayerVariables())).PerPlayerSentinelReputation
					- 1;
			entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PerPlayerSentinelReputation = newReputation;
				capability.syncPlayerVariables(entity);
			});
		}
		// For example, -21 becomes -20. This also applies to drops made by other procedures, such
		// as sacred-block breaking, on the next tick.
		if ((entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheAfterModVariables.PlayerVariables())).PerPlayerSentinelReputation <= -21) {
			double newReputation = -20;
			entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PerPlayerSentinelReputation = newReputation;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
