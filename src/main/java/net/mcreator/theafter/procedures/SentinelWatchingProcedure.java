/*
 * When a player breaks a block tagged the_after:sacred while their sentinel state is 0, this
 * lowers their sentinel reputation. It may also move the sentinel into the annoyed state (1). The
 * state and reputation live in the player-variables capability, which is shared with the
 * tick-driven state machine and the reputation procedure.
 */
package net.mcreator.theafter.procedures;

import javax.annotation.Nullable;

import net.mcreator.theafter.network.TheAfterModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SentinelWatchingProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// The position of the broken block and the breaking player are taken from the event.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getPlayer());
	}

	/**
	 * Overload for callers without an event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Reputation penalty per sacred break.
		double curiousornot = 0;
		// Upper bound of the annoyance draw; it stays 0 in state 2.
		double curiousornotbutforspecificallyannoystatetransition = 0;
		// State 2 selects a penalty of 3 with no annoyance bound. Every other state selects a
		// penalty of 1 and a bound of 7.
		if ((entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheAfterModVariables.PlayerVariables())).SentinelStateMachine == 2) {
			curiousornot = 3;
		} else {
			curiousornot = 1;
			curiousornotbutforspecificallyannoystatetransition = 7;
		}
		if ((entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheAfterModVariables.PlayerVariables())).SentinelStateMachine == 0) {
			// The break event fires before the block is removed, so the block state read here is
			// still the one being broken.
			if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("the_after:sacred")))) {
				// In state 0 the penalty is 1, so a reputation of 0 becomes -1. There is no lower
				// limit here; SentinelRepStuffProcedure raises values at or below -21 to -20 on a
				// later tick.
				double newReputation = (entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TheAfterModVariables.PlayerVariables()))
						.PerPlayerSentinelReputation - curiousornot;
				entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PerPlayerSentinelReputation = newReputation;
					capability.syncPlayerVariables(entity);
				});
				// random chance to switch the sentinel into the annoyed state
				if (Mth.m_216271_(RandomSource.m_216327_(), 1, (int) curiousornotbutforspecificallyannoystatetransition) == 3) {
					double newState = 1;
					entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.SentinelStateMachine = newState;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
