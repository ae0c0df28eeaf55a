/*
 * Runs one update for a block position. It queues a delayed particle above the block when the
 * block above is not a LiquidBlock and fails the m_60815_ check. It replaces the block itself when
 * the biome there carries the minecraft:is_overworld tag.
 */
package net.mcreator.theafter.procedures;

import net.mcreator.theafter.TheAfterMod;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;

public class LiquidMemoryOnTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (!(world.m_8055_(BlockPos.m_274561_(x, (y + 1), z)).m_60734_() instanceof LiquidBlock) && !(world.m_8055_(BlockPos.m_274561_(x, (y + 1), z)).m_60815_())) {
			// Each call draws a delay between 0 and 20, so separate calls stagger their particles.
			// The queued task does nothing unless the level is a ServerLevel.
			TheAfterMod.queueServerWork(Mth.m_216271_(RandomSource.m_216327_(), 0, 20), () -> {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123810_, (x + 0.5), (y + 1.05), (z + 0.5), 1, 0.5, 0.1, 0.5, 0.0);
			});
		}
		// This replacement does not cancel the particle task queued above, so a particle can still
		// appear over a position that has just been replaced.
		if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_overworld")))) {
			world.m_7731_(BlockPos.m_274561_(x, y, z), Blocks.f_50016_.m_49966_(), 3);
		}
	}
}
