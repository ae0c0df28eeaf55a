/*
 * Drives a ritual center's per-tick behaviour: each call may emit small particles around the block
 * and may start the liminal fountain once per world. Particle emission is random and stateless,
 * while the fountain step reads and writes the shared world variables. The fountain is only
 * triggered while the stored activation flag is false, and the coordinates and flag are written
 * back right after the trigger, so later calls skip it.
 */
package net.mcreator.theafter.procedures;

import net.mcreator.theafter.network.TheAfterModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public class RitualCenterOnTickUpdateProcedure {

	/**
	 * The world, x, y and z are taken as the block's corner, so 0.5 is added on each axis to reach
	 * its center before an offset is applied.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		System.out.println("DEBUG: RitualCenterOnTickUpdateProcedure.execute called at " + x + ", " + y + ", " + z);
		// Each check makes its own random draw, so in one call any number of these positions can
		// fire, from none to several.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 12) == 1) {
			if (world instanceof ServerLevel _level) {
				System.out.println("DEBUG: Spawning SMALL_FLAME particle at position 1");
				// A single particle is sent with zero spread and speed. For a block at (10, 64,
				// 10) this one appears at (10.25, 64.475, 10.5).
				_level.m_8767_(ParticleTypes.f_175834_, x + 0.5 - 0.25, y + 0.5 - 0.025, z + 0.5, 1, 0, 0, 0, 0);
			}
		}
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 12) == 2) {
			if (world instanceof ServerLevel _level) {
				System.out.println("DEBUG: Spawning SMALL_FLAME particle at position 2");
				_level.m_8767_(ParticleTypes.f_175834_, x + 0.5 + 0.25, y + 0.5 - 0.025, z + 0.5, 1, 0, 0, 0, 0);
			}
		}
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 12) == 3) {
			if (world instanceof ServerLevel _level) {
				System.out.println("DEBUG: Spawning SMALL_FLAME particle at position 3");
				_level.m_8767_(ParticleTypes.f_175834_, x + 0.5, y + 0.5 - 0.025, z + 0.5 + 0.25, 1, 0, 0, 0, 0);
			}
		}
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 12) == 4) {
			if (world instanceof ServerLevel _level) {
				System.out.println("DEBUG: Spawning SMALL_FLAME particle at position 4");
				_level.m_8767_(ParticleTypes.f_175834_, x + 0.5, y + 0.5 - 0.025, z + 0.5 - 0.25, 1, 0, 0, 0, 0);
			}
		}
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 12) == 5) {
			if (world instanceof ServerLevel _level) {
				System.out.println("DEBUG: Spawning SMALL_FLAME particle at position 5");
				// The offsets are in sixteenths of a block: 3 × 0.0625 = 0.1875 sideways and 1 ×
				// 0.0625 = 0.0625 down, so the point sits diagonally off center at y + 0.4375.
				_level.m_8767_(ParticleTypes.f_175834_, x + 0.5 + (3f * 0.0625), y + 0.5 - (1 * 0.0625), z + 0.5 + (3f * 0.0625), 1, 0, 0, 0, 0);
			}
		}
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 12) == 7) {
			if (world instanceof ServerLevel _level) {
				System.out.println("DEBUG: Spawning SMALL_FLAME particle at position 7");
				_level.m_8767_(ParticleTypes.f_175834_, x + 0.5 + (3f * 0.0625), y + 0.5 - (1 * 0.0625), z + 0.5 - (3f * 0.0625), 1, 0, 0, 0, 0);
			}
		}
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 12) == 8) {
			if (world instanceof ServerLevel _level) {
				System.out.println("DEBUG: Spawning SMALL_FLAME particle at position 8");
				_level.m_8767_(ParticleTypes.f_175834_, x + 0.5 - (3f * 0.0625), y + 0.5 - (1 * 0.0625), z + 0.5 - (3f * 0.0625), 1, 0, 0, 0, 0);
			}
		}
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 12) == 12) {
			if (world instanceof ServerLevel _level) {
				System.out.println("DEBUG: Spawning SMALL_FLAME particle at position 12");
				// This corner is one sixteenth lower than positions 5, 7 and 8: 2 × 0.0625 =
				// 0.125, giving y + 0.375.
				_level.m_8767_(ParticleTypes.f_175834_, x + 0.5 - (3f * 0.0625), y + 0.5 - (2 * 0.0625), z + 0.5 + (3f * 0.0625), 1, 0, 0, 0, 0);
			}
		}
		// Debug and activate fountain logic
		boolean isFountainActivated = TheAfterModVariables.WorldVariables.get(world).FountainActivated;
		System.out.println("DEBUG: FountainActivated = " + isFountainActivated);
		// The flag is checked first, so the tag lookup at this position is skipped once the
		// fountain is active.
		if (!isFountainActivated && world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("the_after:is_after")))) {
			System.out.println("DEBUG: Fountain conditions met, triggering fountain activation");
			LiminalFountainProcedure.triggerLiminalFountain(world, x, y, z);
			// Storing true here is what stops the trigger from firing again on the next tick.
			updateDimensionFountainVariables(world, x, y, z, true);
		}
	}

	/**
	 * Saves this block as the fountain's location together with the activation state.
	 */
	private static void updateDimensionFountainVariables(LevelAccessor world, double x, double y, double z, boolean activated) {
		System.out.println("DEBUG: Updating fountain variables - activated: " + activated);
		{
			double _setval = x;
			TheAfterModVariables.WorldVariables.get(world).FountainX = _setval;
		}
		{
			double _setval = y;
			TheAfterModVariables.WorldVariables.get(world).FountainY = _setval;
		}
		{
			double _setval = z;
			TheAfterModVariables.WorldVariables.get(world).FountainZ = _setval;
		}
		{
			boolean _setval = activated;
			TheAfterModVariables.WorldVariables.get(world).FountainActivated = _setval;
			// The sync call follows the last write, so all four values go out together in one
			// sync.
			TheAfterModVariables.WorldVariables.get(world).syncData(world);
		}
	}
}
