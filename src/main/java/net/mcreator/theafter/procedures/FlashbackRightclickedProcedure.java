/*
 * Toggles a speed-1 rewind through FlashbackRecordingProcedure when a player entity uses the item;
 * other entities are ignored.
 */
package net.mcreator.theafter.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class FlashbackRightclickedProcedure {
	public static void execute() {
		execute(null);
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The world, coordinates and item stack are accepted, but only the entity affects the outcome.
	 */
	public static void execute(Level world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		execute(null, world, x, y, z, entity, itemstack);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;

		if (entity instanceof Player player) {
			// Toggle the rewind; starting one puts the held item on cooldown
			if (FlashbackRecordingProcedure.isRewinding(player)) {
				FlashbackRecordingProcedure.stopRewind(player);
			} else {
				FlashbackRecordingProcedure.startSlowRewind(player);
				// The 1200-tick cooldown goes on the item from m_21205_() even when
				// startSlowRewind found no history and started nothing; stopping a rewind early
				// adds no cooldown.
				player.m_36335_().m_41524_(player.m_21205_().m_41720_(), 1200);

			}
		}
	}

	private static void execute(@Nullable Event event, Level world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		execute(event, entity);
	}
}
