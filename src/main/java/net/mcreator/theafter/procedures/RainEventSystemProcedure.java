/*
 * Rolls a one-in-72000 chance on each call. When it hits on a ServerLevel, a SITTING_ENDERMAN is
 * spawned at height 150, up to 100 blocks from the given x and z.
 */
package net.mcreator.theafter.procedures;

import net.mcreator.theafter.init.TheAfterModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class RainEventSystemProcedure {
	public static void execute(LevelAccessor world, double x, double z) {
		double spawnX = 0;
		double spawnZ = 0;
		boolean spawn = false;
		// Only the single value 3465 out of the range 1 to 72000 sets spawn.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 72000) == 3465) {
			spawn = true;
		}
		// Offsets are drawn even when spawn stays false. For example, x = 10 with an offset of -37
		// gives spawnX = -27.
		spawnX = x + Mth.m_216271_(RandomSource.m_216327_(), -100, 100);
		spawnZ = z + Mth.m_216271_(RandomSource.m_216327_(), -100, 100);
		if (Boolean.TRUE)
			if (spawn) {
				// Any LevelAccessor that is not a ServerLevel skips spawning entirely.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = TheAfterModEntities.SITTING_ENDERMAN.get().m_262496_(_level, BlockPos.m_274561_(spawnX, 150, spawnZ), MobSpawnType.MOB_SUMMONED);
					// A null result from m_262496_ skips the three random -360 to 360 settings and
					// the m_20334_ call.
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(Mth.m_216271_(RandomSource.m_216327_(), -360, 360));
						entityToSpawn.m_5618_(Mth.m_216271_(RandomSource.m_216327_(), -360, 360));
						entityToSpawn.m_5616_(Mth.m_216271_(RandomSource.m_216327_(), -360, 360));
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
			}
	}
}
