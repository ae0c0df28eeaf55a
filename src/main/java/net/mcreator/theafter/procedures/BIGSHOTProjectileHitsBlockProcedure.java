/*
 * Builds a marker where a projectile lands: a block one above the hit position and a sign above
 * that. On the server side it fills the sign's four front lines with yellow and light purple text.
 */
package net.mcreator.theafter.procedures;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BIGSHOTProjectileHitsBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Places a block in the center at y+1
		BlockPos emeraldPos = BlockPos.m_274561_(x, y + 1, z);
		// Flag 3 both notifies neighbours and sends the change to clients.
		world.m_7731_(emeraldPos, Blocks.f_50268_.m_49966_(), 3);
		// Places a sign at y+2
		BlockPos signPos = BlockPos.m_274561_(x, y + 2, z);
		world.m_7731_(signPos, Blocks.f_50095_.m_49966_(), 3);
		// Text is written only on the server; clients receive it through the block update below.
		if (!world.m_5776_()) {
			BlockEntity blockEntity = world.m_7702_(signPos);
			if (blockEntity instanceof SignBlockEntity signBlockEntity) {
				// Write the four front lines of the sign
				signBlockEntity.m_277073_(signText -> signText
						.m_276913_(0, Component.m_237113_("NOW'S YOUR").m_130940_(ChatFormatting.YELLOW))
						.m_276913_(1, Component.m_237113_("CHANCE").m_130940_(ChatFormatting.YELLOW))
						.m_276913_(2, Component.m_237113_("TO BE A").m_130940_(ChatFormatting.LIGHT_PURPLE))
						.m_276913_(3, Component.m_237113_("[[BIG SHOT]]").m_130940_(ChatFormatting.LIGHT_PURPLE)), true);
				// Marks the block entity as changed so the new text is saved with the chunk.
				signBlockEntity.m_6596_();
				if (world instanceof Level _level) {
					BlockState blockState = world.m_8055_(signPos);
					// Passing the same state as old and new only makes clients resync the sign's
					// data, including its new text.
					_level.m_7260_(signPos, blockState, blockState, 3);
				}
			}
		}
	}
}
