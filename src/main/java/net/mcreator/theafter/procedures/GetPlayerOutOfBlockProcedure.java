package net.mcreator.theafter.procedures;

import javax.annotation.Nullable;

import net.mcreator.theafter.network.TheAfterModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GetPlayerOutOfBlockProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Runs on every player tick, but does nothing unless the capability flag is set.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		// If the capability is missing, a fresh PlayerVariables is used and its own default
		// decides.
		TheAfterModVariables.PlayerVariables playerVars = entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TheAfterModVariables.PlayerVariables());

		if (!playerVars.makeSurePlayerIsntInBlock)
			return;

		BlockPos currentPos = BlockPos.m_274561_(x, y, z);

		// Check if player is inside a solid block
		if (world.m_8055_(currentPos).m_60815_()) {
			BlockPos safePos = findSafePosition(world, currentPos);

			if (safePos != null) {
				// Teleport the player to safe position above
				entity.m_6021_(safePos.m_123341_() + 0.5, safePos.m_123342_(), safePos.m_123343_() + 0.5);

				// If it's a server player, sync the position
				if (entity instanceof ServerPlayer serverPlayer) {
					// Sends the new position to the client, keeping the current rotation.
					serverPlayer.f_8906_.m_9774_(safePos.m_123341_() + 0.5, safePos.m_123342_(), safePos.m_123343_() + 0.5, entity.m_146908_(), entity.m_146909_());
				}
			}
		}

		// Reset the flag
		entity.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.makeSurePlayerIsntInBlock = false;
			capability.syncPlayerVariables(entity);
		});
	}

	private static BlockPos findSafePosition(LevelAccessor world, BlockPos startPos) {
		// Search upward first (most common)
		for (int yOffset = 1; yOffset <= 256; yOffset++) {
			BlockPos checkPos = startPos.m_7918_(0, yOffset, 0);

			// Stop if we reach the build limit
			if (checkPos.m_123342_() >= world.m_151558_()) {
				break;
			}

			if (isSafePosition(world, checkPos)) {
				return checkPos;
			}
		}

		// If upward search failed, search in expanding radius
		for (int radius = 1; radius <= 2; radius++) {
			// Radius 2 rescans the whole 5×5 square, including the centre column and the radius-1
			// ring. Each column is searched up to 50 blocks.
			for (int x = -radius; x <= radius; x++) {
				for (int z = -radius; z <= radius; z++) {
					// Search upward from this position
					for (int yOffset = 1; yOffset <= 50; yOffset++) {
						BlockPos checkPos = startPos.m_7918_(x, yOffset, z);

						if (checkPos.m_123342_() >= world.m_151558_()) {
							break;
						}

						if (isSafePosition(world, checkPos)) {
							return checkPos;
						}
					}
				}
			}
		}

		// If we couldn't find a safe spot, return null
		return null;
	}

	/**
	 * Needs a two-block gap over a solid floor, which is room for a standing player.
	 */
	private static boolean isSafePosition(LevelAccessor world, BlockPos pos) {
		BlockPos below = pos.m_7495_();
		BlockPos above = pos.m_7494_();

		// Position is safe if:
		// 1. The block at position is not solid (air)
		// 2. The block above is not solid (air)
		// 3. The block below IS solid (ground to stand on)
		return !world.m_8055_(pos).m_60815_()
				&& !world.m_8055_(above).m_60815_()
				&& world.m_8055_(below).m_60815_();
	}
}
