/*
 * Runs a timed show of particles and sounds around a point in a server level, at most one per
 * dimension, and then writes columns of blocks there that are reset when the show stops.
 * startLiminalFountain stops any fountain already running in the dimension, stores a new
 * FountainData in the shared map and passes it to startFountainEffects, which books every phase on
 * a static two-thread scheduler. Each booked task checks the map before it acts, so removing the
 * entry (stopFountain, stopAllFountains or a new trigger) silences tasks that were never cancelled
 * directly. Block writes go through queued server work, while particles and sounds run on the
 * scheduler threads.
 */
package net.mcreator.theafter.procedures;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import net.mcreator.theafter.TheAfterMod;
import net.mcreator.theafter.init.TheAfterModBlocks;
import net.mcreator.theafter.init.TheAfterModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.game.ClientboundLevelParticlesPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class LiminalFountainProcedure {

	/**
	 * Static and shared by every fountain in every dimension; all timings below are milliseconds
	 * of wall clock, not level ticks.
	 */
	private static final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(2);
	/**
	 * Keyed by dimension, so a second trigger in the same dimension displaces the first. Most
	 * tasks compare the stored value by identity with their own FountainData, because the key
	 * alone can point to a newer fountain. A concurrent map, because scheduler threads read it
	 * while callers add and remove entries.
	 */
	private static final Map<ResourceKey<Level>, FountainData> activeFountains = new ConcurrentHashMap<>();

	/**
	 * Per-fountain state: the handles of the repeating tasks that cleanup cancels, the positions
	 * written so they can be reset, and the center every phase draws around.
	 */
	private static class FountainData {

		/**
		 * Only these four handles are stored; one-shot tasks and the charge-up loop are not kept
		 * here and stop through their map checks or their own cancel.
		 */
		ScheduledFuture<?> fountainTask;
		ScheduledFuture<?> ambientSoundTask;
		ScheduledFuture<?> helixFadeTask;
		ScheduledFuture<?> beamFadeTask;
		/**
		 * Holds only positions this fountain actually wrote; a HashSet, so positions that
		 * overlapping patterns produce more than once are recorded once.
		 */
		Set<BlockPos> fountainBlocks;
		ServerLevel world;
		String locationKey;
		double centerX, centerY, centerZ;

		FountainData(ServerLevel world, double x, double y, double z) {
			this.world = world;
			this.centerX = x;
			this.centerY = y;
			this.centerZ = z;
			// Formatted to one decimal, e.g. center 10.5, 64, -3.5 gives "10.5_64.0_-3.5".
			this.locationKey = String.format("%.1f_%.1f_%.1f", x, y, z);
			this.fountainBlocks = new HashSet<>();
		}

		/**
		 * Cancels with false, so a tick that is already running finishes, then nulls each handle
		 * so a second call does nothing. Its only caller removes the map entry first, so tasks
		 * that still run afterwards find the key missing or belonging to another fountain.
		 */
		void cleanup() {
			if (fountainTask != null) {
				fountainTask.cancel(false);
				fountainTask = null;
			}
			if (ambientSoundTask != null) {
				ambientSoundTask.cancel(false);
				ambientSoundTask = null;
			}
			if (helixFadeTask != null) {
				helixFadeTask.cancel(false);
				helixFadeTask = null;
			}
			if (beamFadeTask != null) {
				beamFadeTask.cancel(false);
				beamFadeTask = null;
			}

			// Remove every block the fountain placed
			if (this.world != null && !fountainBlocks.isEmpty()) {
				// Each recorded position gets the default state of Blocks.f_50016_ whatever stands
				// there now; clearing the set afterwards makes a repeat cleanup write nothing.
				for (BlockPos pos : fountainBlocks) {
					world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
				}
				fountainBlocks.clear();
			}
		}
	}

	// Sends the particles directly to every player in this level (long-distance flag), then through the level as well
	private static void forceSpawnParticles(ServerLevel world, ParticleOptions particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
		// One packet per player whose m_9236_() is this same level object; players in other levels
		// are skipped.
		List<ServerPlayer> players = world.m_7654_().m_6846_().m_11314_();
		for (ServerPlayer player : players) {
			if (player.m_9236_() == world) {
				ClientboundLevelParticlesPacket packet = new ClientboundLevelParticlesPacket(particle, true, x, y, z, (float) deltaX, (float) deltaY, (float) deltaZ, (float) speed, count);
				player.f_8906_.m_9829_(packet);
			}
		}

		// After the per-player packets, the same particles are emitted once more through the
		// level's own m_8767_ call.
		world.m_8767_(particle, x, y, z, count, deltaX, deltaY, deltaZ, speed);
	}

	/**
	 * Raises count to at least 3, emits it twice at points jittered by up to 0.05 on each axis,
	 * then once more through forceSpawnParticles. A count of 0, as at the very start of the
	 * charge-up, still yields three particles per emission.
	 */
	private static void spawnHighPriorityParticles(ServerLevel world, ParticleOptions particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
		int enhancedCount = Math.max(count, 3);

		for (int attempt = 0; attempt < 2; attempt++) {
			world.m_8767_(particle, x + (Math.random() - 0.5) * 0.1, y + (Math.random() - 0.5) * 0.1, z + (Math.random() - 0.5) * 0.1, enhancedCount, deltaX, deltaY, deltaZ, speed);
		}

		forceSpawnParticles(world, particle, x, y, z, enhancedCount, deltaX, deltaY, deltaZ, speed);
	}

	/**
	 * Writes the default state of Blocks.f_152480_ into a fixed pattern around the floored center,
	 * only where the current state passes m_60795_, and records each write for cleanup. The
	 * pattern is a center column, four adjacent columns, diagonal columns on every second level,
	 * three rings on every third level and a disc of points 45 to 59 above the base.
	 */
	private static void createFountainLighting(FountainData fountain) {
		ServerLevel world = fountain.world;
		int baseCenterX = (int) Math.floor(fountain.centerX);
		int baseCenterY = (int) Math.floor(fountain.centerY);
		int baseCenterZ = (int) Math.floor(fountain.centerZ);

		// Levels 0 to 57 above the floored base.
		final int FOUNTAIN_HEIGHT = 58;

		for (int y = 0; y < FOUNTAIN_HEIGHT; y++) {
			BlockPos lightPos = new BlockPos(baseCenterX, baseCenterY + y, baseCenterZ);

			if (world.m_8055_(lightPos).m_60795_()) {
				world.m_7731_(lightPos, Blocks.f_152480_.m_49966_(), 3);
				fountain.fountainBlocks.add(lightPos);
			}
		}

		// Orthogonal neighbours, each filled on all 58 levels.
		int[][] directions = { { 0, 1 }, { 0, -1 }, { 1, 0 }, { -1, 0 } };
		for (int[] dir : directions) {
			for (int y = 0; y < FOUNTAIN_HEIGHT; y++) {
				BlockPos armLightPos = new BlockPos(baseCenterX + dir[0], baseCenterY + y, baseCenterZ + dir[1]);

				if (world.m_8055_(armLightPos).m_60795_()) {
					world.m_7731_(armLightPos, Blocks.f_152480_.m_49966_(), 3);
					fountain.fountainBlocks.add(armLightPos);
				}
			}
		}

		int[][] diagonals = { { 1, 1 }, { 1, -1 }, { -1, 1 }, { -1, -1 } };
		for (int[] diag : diagonals) {
			// Step 2 gives levels 0, 2, ..., 56, so 29 per diagonal.
			for (int y = 0; y < FOUNTAIN_HEIGHT; y += 2) {
				BlockPos diagLightPos = new BlockPos(baseCenterX + diag[0], baseCenterY + y, baseCenterZ + diag[1]);

				if (world.m_8055_(diagLightPos).m_60795_()) {
					world.m_7731_(diagLightPos, Blocks.f_152480_.m_49966_(), 3);
					fountain.fountainBlocks.add(diagLightPos);
				}
			}
		}

		// Eight angles in 45° steps; offsets truncate toward zero, so at 45° radius 2 gives 1.41
		// -> 1, radius 3 gives 2.12 -> 2 and radius 4 gives 2.83 -> 2, while at 90° the tiny
		// cosine truncates to 0.
		for (int angle = 0; angle < 360; angle += 45) {
			double radians = Math.toRadians(angle);
			int ringX1 = baseCenterX + (int) (2 * Math.cos(radians));
			int ringZ1 = baseCenterZ + (int) (2 * Math.sin(radians));
			int ringX2 = baseCenterX + (int) (3 * Math.cos(radians));
			int ringZ2 = baseCenterZ + (int) (3 * Math.sin(radians));
			int ringX3 = baseCenterX + (int) (4 * Math.cos(radians));
			int ringZ3 = baseCenterZ + (int) (4 * Math.sin(radians));

			// Levels 0, 3, ..., 57, so 20 per ring.
			for (int y = 0; y < FOUNTAIN_HEIGHT; y += 3) {
				BlockPos ringPos1 = new BlockPos(ringX1, baseCenterY + y, ringZ1);
				if (world.m_8055_(ringPos1).m_60795_()) {
					world.m_7731_(ringPos1, Blocks.f_152480_.m_49966_(), 3);
					fountain.fountainBlocks.add(ringPos1);
				}

				BlockPos ringPos2 = new BlockPos(ringX2, baseCenterY + y, ringZ2);
				if (world.m_8055_(ringPos2).m_60795_()) {
					world.m_7731_(ringPos2, Blocks.f_152480_.m_49966_(), 3);
					fountain.fountainBlocks.add(ringPos2);
				}

				// 58 * 0.6 = 34.8, so the outer ring stops after level 33.
				if (y < FOUNTAIN_HEIGHT * 0.6) {
					BlockPos ringPos3 = new BlockPos(ringX3, baseCenterY + y, ringZ3);
					if (world.m_8055_(ringPos3).m_60795_()) {
						world.m_7731_(ringPos3, Blocks.f_152480_.m_49966_(), 3);
						fountain.fountainBlocks.add(ringPos3);
					}
				}
			}
		}

		int cloudStartHeight = 45;
		int cloudHeight = 15;
		// Levels 45, 47, ..., 59, eight layers, reaching two levels past FOUNTAIN_HEIGHT.
		for (int y = cloudStartHeight; y < cloudStartHeight + cloudHeight; y += 2) {
			// At radius 0 all six angles map onto the center point, which the set records once.
			for (int radius = 0; radius <= 6; radius += 2) {
				for (int angle = 0; angle < 360; angle += 60) {
					double radians = Math.toRadians(angle);
					int cloudX = baseCenterX + (int) (radius * Math.cos(radians));
					int cloudZ = baseCenterZ + (int) (radius * Math.sin(radians));

					BlockPos cloudLightPos = new BlockPos(cloudX, baseCenterY + y, cloudZ);

					if (world.m_8055_(cloudLightPos).m_60795_()) {
						world.m_7731_(cloudLightPos, Blocks.f_152480_.m_49966_(), 3);
						fountain.fountainBlocks.add(cloudLightPos);
					}
				}
			}
		}
	}

	/**
	 * Plays fixed m_6263_ calls at the given point for one named phase and books follow-ups 200 to
	 * 2000 ms later; an unknown phase plays nothing. Follow-ups only check that some fountain
	 * exists in the dimension, so they still play after a replacement but not after a stop.
	 */
	private static void playLiminalSounds(ServerLevel world, double x, double y, double z, String phase) {
		switch (phase) {
			case "reality_distortion":
				world.m_6263_(null, x, y, z, SoundEvents.f_11689_.get(), SoundSource.AMBIENT, 0.3f, 0.4f);
				world.m_6263_(null, x, y, z, SoundEvents.f_12286_, SoundSource.AMBIENT, 0.2f, 0.3f);

				scheduler.schedule(() -> {
					if (activeFountains.containsKey(world.m_46472_())) {
						world.m_6263_(null, x, y, z, SoundEvents.f_11937_, SoundSource.AMBIENT, 0.4f, 0.2f);
					}
				}, 800, TimeUnit.MILLISECONDS);
				break;

			case "dimensional_tear":
				world.m_6263_(null, x, y, z, SoundEvents.f_12563_, SoundSource.AMBIENT, 0.6f, 0.4f);
				world.m_6263_(null, x, y, z, SoundEvents.f_11913_, SoundSource.AMBIENT, 0.3f, 0.5f);
				world.m_6263_(null, x, y, z, SoundEvents.f_12288_, SoundSource.AMBIENT, 0.8f, 0.6f);

				scheduler.schedule(() -> {
					if (activeFountains.containsKey(world.m_46472_())) {
						world.m_6263_(null, x, y, z, SoundEvents.f_11689_.get(), SoundSource.AMBIENT, 0.3f, 0.4f);
					}
				}, 600, TimeUnit.MILLISECONDS);

				scheduler.schedule(() -> {
					if (activeFountains.containsKey(world.m_46472_())) {
						// Raised 20 above the base; other follow-ups rise by 10, 15, 30 or 40.
						world.m_6263_(null, x, y + 20, z, SoundEvents.f_11738_, SoundSource.AMBIENT, 0.4f, 0.2f);
					}
				}, 1200, TimeUnit.MILLISECONDS);
				break;

			case "charge_up":
				world.m_6263_(null, x, y, z, SoundEvents.f_11739_, SoundSource.AMBIENT, 0.6f, 0.5f);
				world.m_6263_(null, x, y, z, SoundEvents.f_11822_, SoundSource.AMBIENT, 0.4f, 0.3f);

				scheduler.schedule(() -> {
					if (activeFountains.containsKey(world.m_46472_())) {
						world.m_6263_(null, x, y + 10, z, SoundEvents.f_11739_, SoundSource.AMBIENT, 0.7f, 0.7f);
					}
				}, 200, TimeUnit.MILLISECONDS);

				scheduler.schedule(() -> {
					if (activeFountains.containsKey(world.m_46472_())) {
						world.m_6263_(null, x, y + 20, z, SoundEvents.f_11739_, SoundSource.AMBIENT, 0.8f, 0.9f);
					}
				}, 400, TimeUnit.MILLISECONDS);
				break;

			case "fountain_formation":
				world.m_6263_(null, x, y, z, SoundEvents.f_11736_, SoundSource.AMBIENT, 0.7f, 0.8f);
				world.m_6263_(null, x, y, z, SoundEvents.f_11767_, SoundSource.AMBIENT, 0.5f, 1.2f);

				scheduler.schedule(() -> {
					if (activeFountains.containsKey(world.m_46472_())) {
						world.m_6263_(null, x, y + 15, z, SoundEvents.f_11737_, SoundSource.AMBIENT, 0.6f, 1.0f);
					}
				}, 1000, TimeUnit.MILLISECONDS);

				scheduler.schedule(() -> {
					if (activeFountains.containsKey(world.m_46472_())) {
						world.m_6263_(null, x, y + 30, z, SoundEvents.f_11768_, SoundSource.AMBIENT, 0.4f, 1.4f);
					}
				}, 2000, TimeUnit.MILLISECONDS);
				break;

			// No delayed follow-ups; called from the last formation wave.
			case "fountain_complete":
				world.m_6263_(null, x, y + 40, z, SoundEvents.f_11736_, SoundSource.AMBIENT, 1.0f, 1.5f);
				world.m_6263_(null, x, y, z, SoundEvents.f_11767_, SoundSource.AMBIENT, 0.8f, 0.9f);
				break;
		}
	}

	private static void startAmbientSoundLoop(FountainData fountain) {
		ServerLevel world = fountain.world;
		ResourceKey<Level> dimension = world.m_46472_();
		double x = fountain.centerX, y = fountain.centerY, z = fountain.centerZ;

		// First run 3000 ms after booking; the period adds a random 0 to 1999 ms drawn once, so
		// each fountain repeats at one fixed interval between 4000 and 5999 ms.
		fountain.ambientSoundTask = scheduler.scheduleAtFixedRate(() -> {
			if (!activeFountains.containsKey(dimension)) {
				return;
			}

			world.m_6263_(null, x, y + 20, z, SoundEvents.f_12286_, SoundSource.AMBIENT, 0.3f, 0.6f);

			world.m_6263_(null, x, y + 35, z, SoundEvents.f_11737_, SoundSource.AMBIENT, 0.4f, 0.8f);

			// In about 30% of cycles, an extra sound at a random point within ±4 horizontally and
			// 0 to 40 up, pitch 1.0 to 1.6.
			if (Math.random() < 0.3) {
				double soundX = x + (Math.random() - 0.5) * 8;
				double soundY = y + Math.random() * 40;
				double soundZ = z + (Math.random() - 0.5) * 8;
				world.m_6263_(null, soundX, soundY, soundZ, SoundEvents.f_11768_, SoundSource.AMBIENT, 0.2f, 1.0f + (float) (Math.random() * 0.6));
			}

			if (Math.random() < 0.2) {
				world.m_6263_(null, x, y, z, SoundEvents.f_11689_.get(), SoundSource.AMBIENT, 0.3f, 0.4f);
			}
		}, 3000, 4000 + (long) (Math.random() * 2000), TimeUnit.MILLISECONDS);
	}

	/**
	 * Removes the entry before cleanup, so no identity check can see this fountain as current
	 * while its blocks are reset. A dimension with no fountain is a no-op.
	 */
	private static void stopFountainInDimension(ResourceKey<Level> dimension) {
		FountainData fountain = activeFountains.remove(dimension);
		if (fountain != null) {
			fountain.cleanup();
		}
	}

	/**
	 * Adds 0.5 to x and z to center on the block and leaves y; non-server levels do nothing.
	 */
	public static void triggerLiminalFountain(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel serverLevel) {
			startLiminalFountain(serverLevel, x + 0.5, y, z + 0.5);
		}
	}

	/**
	 * Same effect as triggerLiminalFountain; null returns early, which instanceof would also
	 * reject.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world == null)
			return;

		if (world instanceof ServerLevel serverLevel) {
			startLiminalFountain(serverLevel, x + 0.5, y, z + 0.5);
		}
	}

	/**
	 * The earlier fountain is stopped and its blocks reset before the new entry is stored, and the
	 * entry is stored before any of the new fountain's tasks are booked.
	 */
	private static void startLiminalFountain(ServerLevel world, double centerX, double centerY, double centerZ) {
		ResourceKey<Level> dimension = world.m_46472_();

		stopFountainInDimension(dimension);

		FountainData fountain = new FountainData(world, centerX, centerY, centerZ);
		activeFountains.put(dimension, fountain);

		startFountainEffects(fountain);
	}

	/**
	 * t = 0.5 gives 1 - 0.5^4 = 0.9375; callers use one minus this, so fade strength is already
	 * 0.0625 halfway through.
	 */
	private static double easeOutQuart(double t) {
		return 1 - Math.pow(1 - t, 4);
	}

	/**
	 * Books the whole timeline from now: distortion sounds at 0 ms, tear and shockwaves at 1200,
	 * charge-up from 1800 to 4800 followed by fades, formation sounds and twelve rising waves from
	 * 4800, the main loop from 4500 every 60 ms, blocks at 9500 and the ambient loop at 10500.
	 * Only the main loop, the two fades and the ambient loop are stored on the FountainData.
	 */
	private static void startFountainEffects(FountainData fountain) {
		ServerLevel world = fountain.world;
		ResourceKey<Level> dimension = world.m_46472_();
		double centerX = fountain.centerX, y = fountain.centerY, centerZ = fountain.centerZ;
		double baseRadius = 3.5;
		double maxHeight = 45;
		double formationDuration = 4500;
		double chargeUpDuration = 3000;
		double helixFadeDuration = 1500;
		double beamFadeDuration = 1200;

		playLiminalSounds(world, centerX, y, centerZ, "reality_distortion");

		scheduler.schedule(() -> {
			// Identity rather than key presence: a newer fountain in the same dimension makes this
			// stale task exit.
			if (activeFountains.get(dimension) != fountain) {
				return;
			}

			playLiminalSounds(world, centerX, y, centerZ, "dimensional_tear");

			spawnHighPriorityParticles(world, ParticleTypes.f_123755_, centerX, y + 2, centerZ, 60, 3.0, 2.0, 3.0, 0.2);

			spawnHighPriorityParticles(world, ParticleTypes.f_123796_, centerX, y + 1, centerZ, 40, 2.5, 1.5, 2.5, 0.1);

			// Three rings at radii 5, 10 and 15, at 1350, 1500 and 1650 ms from the start, 18
			// points each in 20° steps.
			for (int wave = 1; wave <= 3; wave++) {
				final int waveRadius = wave * 5;
				scheduler.schedule(() -> {
					if (activeFountains.get(dimension) != fountain) {
						return;
					}

					for (int angle = 0; angle < 360; angle += 20) {
						double radians = Math.toRadians(angle);
						double shockX = centerX + waveRadius * Math.cos(radians);
						double shockZ = centerZ + waveRadius * Math.sin(radians);

						forceSpawnParticles(world, ParticleTypes.f_123796_, shockX, y + 0.3, shockZ, 5, 0.5, 0.2, 0.5, 0.03);

						forceSpawnParticles(world, ParticleTypes.f_123762_, shockX, y + 0.1, shockZ, 2, 0.3, 0.1, 0.3, 0.01);
					}
				}, wave * 150, TimeUnit.MILLISECONDS);
			}
		}, 1200, TimeUnit.MILLISECONDS);

		scheduler.schedule(() -> {
			if (activeFountains.get(dimension) != fountain) {
				return;
			}

			playLiminalSounds(world, centerX, y, centerZ, "charge_up");

			final long chargeStartTime = System.currentTimeMillis();

			// Ticks every 50 ms; its handle is local, so only the follow-up below stops it. Ticks
			// that fire after 3000 ms return without drawing.
			ScheduledFuture<?> chargeTask = scheduler.scheduleAtFixedRate(() -> {
				if (activeFountains.get(dimension) != fountain) {
					return;
				}

				long elapsed = System.currentTimeMillis() - chargeStartTime;
				if (elapsed >= chargeUpDuration) {
					return;
				}

				// Example at 1500 ms: progress 0.5, 1 - 0.5^6 = 0.984, top at y + 36 * 0.984 ≈ y +
				// 35.4, intensity 1.0. The sixth power makes the top climb almost fully in the
				// first half.
				double chargeProgress = elapsed / chargeUpDuration;
				double dramaticProgress = 1 - Math.pow(1 - chargeProgress, 6);
				double chargeHeight = y + maxHeight * 0.8 * dramaticProgress;
				double chargeIntensity = chargeProgress * 2.0;

				double helixTime = elapsed * 0.005;
				double helixRadius = baseRadius + chargeProgress * 2.0;
				double helixPoints = 12;

				// Two strands half a turn apart, 12 points each, spread from the base to the
				// current top; (int)(3 * intensity) is 0 until one sixth of the way and is lifted
				// to 3 downstream.
				for (int helix = 0; helix < 2; helix++) {
					double helixOffset = helix * Math.PI;
					for (int i = 0; i < helixPoints; i++) {
						double angle = (i / helixPoints) * 2 * Math.PI + helixTime + helixOffset;
						double looseness = 0.8 + Math.sin(helixTime + i * 0.5) * 0.6;

						double helixX = centerX + helixRadius * Math.cos(angle) * looseness;
						double helixZ = centerZ + helixRadius * Math.sin(angle) * looseness;
						double helixY = y + (chargeHeight - y) * (i / helixPoints);

						spawnHighPriorityParticles(world, TheAfterModParticleTypes.FOUNTAIN_WHITE.get(), helixX, helixY, helixZ, (int) (3 * chargeIntensity), 0.4, 0.5, 0.4, 0.08);
					}
				}

				spawnHighPriorityParticles(world, TheAfterModParticleTypes.FOUNTAIN_WHITE.get(), centerX, chargeHeight, centerZ, (int) (10 * chargeIntensity), 0.3, 0.5, 0.3, 0.1);

				// After 15% (450 ms) a beam is drawn every 2 blocks, capped at 45 * 0.75 = 33.75;
				// lower levels get more particles, at least 1.
				if (chargeProgress > 0.15) {
					double beamHeight = chargeHeight - y;
					double beamMaxHeight = maxHeight * 0.75;
					double beamCurrentHeight = Math.min(beamHeight, beamMaxHeight);

					for (int h = 0; h < beamCurrentHeight; h += 2) {
						double beamY = y + h;
						double beamIntensity = (1 - (h / beamMaxHeight)) * chargeIntensity;
						double beamLooseness = 0.6 + Math.sin(elapsed * 0.002 + h * 0.1) * 0.4;

						spawnHighPriorityParticles(world, ParticleTypes.f_123810_, centerX + (Math.random() - 0.5) * beamLooseness, beamY, centerZ + (Math.random() - 0.5) * beamLooseness,
								Math.max(1, (int) (2 * beamIntensity)), 0.3, 0.2, 0.3, 0.02);
					}
				}

				// After 30%, eight points on a circle of radius 1 + progress at the top.
				if (chargeProgress > 0.3) {
					for (int i = 0; i < 8; i++) {
						double angle = (i * 45) * Math.PI / 180.0;
						double spiralX = centerX + (1.0 + chargeProgress) * Math.cos(angle);
						double spiralZ = centerZ + (1.0 + chargeProgress) * Math.sin(angle);
						forceSpawnParticles(world, ParticleTypes.f_123810_, spiralX, chargeHeight, spiralZ, 1, 0.1, 0.1, 0.1, 0.05);
					}
				}

				// After 80% (2400 ms), an extra burst at the top.
				if (chargeProgress > 0.8) {
					spawnHighPriorityParticles(world, ParticleTypes.f_123796_, centerX, chargeHeight, centerZ, (int) (15 * chargeIntensity), 1.0, 1.0, 1.0, 0.08);
				}
			}, 0, 50, TimeUnit.MILLISECONDS);

			// Runs 3000 ms after the charge-up starts. The cancel comes before the check, so the
			// charge loop stops even when this fountain was replaced or stopped.
			scheduler.schedule(() -> {
				chargeTask.cancel(false);

				if (activeFountains.get(dimension) != fountain) {
					return;
				}

				long helixFadeStartTime = System.currentTimeMillis();
				// Stores its handle on the fountain so cleanup can cancel it, and cancels itself
				// after 1500 ms.
				fountain.helixFadeTask = scheduler.scheduleAtFixedRate(() -> {
					if (!activeFountains.containsKey(dimension)) {
						return;
					}

					long elapsed = System.currentTimeMillis() - helixFadeStartTime;
					if (elapsed >= helixFadeDuration) {
						if (fountain.helixFadeTask != null) {
							fountain.helixFadeTask.cancel(false);
							fountain.helixFadeTask = null;
						}
						return;
					}

					// The helix is drawn at the full charge height, 45 * 0.8 = 36. (int)(3 * fade)
					// hits 0 once fade falls below 1/3, about 24% in (≈360 ms); later ticks draw
					// nothing until the self-cancel.
					double fadeProgress = elapsed / helixFadeDuration;
					double fadeIntensity = 1.0 - easeOutQuart(fadeProgress);

					double helixTime = elapsed * 0.005;
					double helixRadius = baseRadius + fadeProgress * 2.0;
					double helixPoints = 12;

					for (int helix = 0; helix < 2; helix++) {
						double helixOffset = helix * Math.PI;
						for (int i = 0; i < helixPoints; i++) {
							double angle = (i / helixPoints) * 2 * Math.PI + helixTime + helixOffset;
							double looseness = 0.8 + Math.sin(helixTime + i * 0.5) * 0.6;

							double helixX = centerX + helixRadius * Math.cos(angle) * looseness;
							double helixZ = centerZ + helixRadius * Math.sin(angle) * looseness;
							double helixY = y + (maxHeight * 0.8) * (i / helixPoints);

							int particleCount = Math.max(0, (int) (3 * fadeIntensity));
							if (particleCount > 0) {
								spawnHighPriorityParticles(world, TheAfterModParticleTypes.FOUNTAIN_WHITE.get(), helixX, helixY, helixZ, particleCount, 0.4 * fadeIntensity, 0.5 * fadeIntensity,
										0.4 * fadeIntensity, 0.08 * fadeIntensity);
							}
						}
					}
				}, 0, 50, TimeUnit.MILLISECONDS);

				long beamFadeStartTime = System.currentTimeMillis();

				// Same pattern over 1200 ms; the beam always spans the full 33.75 and its jitter
				// shrinks with the fade.
				fountain.beamFadeTask = scheduler.scheduleAtFixedRate(() -> {
					if (!activeFountains.containsKey(dimension)) {
						return;
					}

					long elapsed = System.currentTimeMillis() - beamFadeStartTime;
					if (elapsed >= beamFadeDuration) {
						if (fountain.beamFadeTask != null) {
							fountain.beamFadeTask.cancel(false);
							fountain.beamFadeTask = null;
						}
						return;
					}

					double fadeProgress = elapsed / beamFadeDuration;
					double fadeIntensity = 1.0 - easeOutQuart(fadeProgress);

					double beamMaxHeight = maxHeight * 0.75;

					for (int h = 0; h < beamMaxHeight; h += 2) {
						double beamY = y + h;
						double beamIntensity = (1 - (h / beamMaxHeight)) * fadeIntensity;
						double beamLooseness = (0.6 + Math.sin(elapsed * 0.002 + h * 0.1) * 0.4) * fadeIntensity;

						int particleCount = Math.max(0, (int) (2 * beamIntensity));
						if (particleCount > 0) {
							spawnHighPriorityParticles(world, ParticleTypes.f_123810_, centerX + (Math.random() - 0.5) * beamLooseness, beamY, centerZ + (Math.random() - 0.5) * beamLooseness,
									particleCount, 0.3 * fadeIntensity, 0.2 * fadeIntensity, 0.3 * fadeIntensity, 0.02 * fadeIntensity);
						}
					}
				}, 0, 50, TimeUnit.MILLISECONDS);

				// One-off burst at the peak, y + 45: a sound, three particles at the center and 12
				// points on a circle of radius 5.
				world.m_6263_(null, centerX, y + maxHeight, centerZ, SoundEvents.f_12090_, SoundSource.AMBIENT, 0.8f, 1.2f);

				spawnHighPriorityParticles(world, ParticleTypes.f_123812_, centerX, y + maxHeight, centerZ, 3, 0.5, 0.5, 0.5, 0.0);

				for (int i = 0; i < 360; i += 30) {
					double radians = Math.toRadians(i);
					double explosionX = centerX + 5 * Math.cos(radians);
					double explosionZ = centerZ + 5 * Math.sin(radians);

					forceSpawnParticles(world, ParticleTypes.f_123755_, explosionX, y + maxHeight, explosionZ, 8, 1.0, 1.0, 1.0, 0.15);
				}
			}, (long) chargeUpDuration, TimeUnit.MILLISECONDS);
		}, 1800, TimeUnit.MILLISECONDS);

		scheduler.schedule(() -> {
			if (activeFountains.get(dimension) != fountain) {
				return;
			}

			playLiminalSounds(world, centerX, y, centerZ, "fountain_formation");
		}, 4800, TimeUnit.MILLISECONDS);

		// The blocks go up on the server thread
		scheduler.schedule(() -> TheAfterMod.queueServerWork(0, () -> {
			// The identity check runs again on the server thread, since the fountain may be
			// replaced between booking and execution. Filler runs first, so the lighting pass's
			// m_60795_ check sees the filler's writes.
			if (activeFountains.get(dimension) == fountain) {
				createFountainFillerBlocks(fountain);

				createFountainLighting(fountain);
			}
		}), 9500, TimeUnit.MILLISECONDS);

		// Twelve waves at 4800 + 280 * i ms, the last at 7880.
		for (int waveIndex = 0; waveIndex < 12; waveIndex++) {
			final int currentWave = waveIndex;
			double waveDelay = 4800 + (currentWave * 280);

			scheduler.schedule(() -> {
				if (activeFountains.get(dimension) != fountain) {
					return;
				}

				// Example wave 5: progress 6/12 = 0.5, ease 1 - 0.5^3 = 0.875, height y + 39.375,
				// intensity 1 - 5/12 * 0.4 ≈ 0.833, center count 16.
				double waveProgress = (double) (currentWave + 1) / 12;
				double easedProgress = 1.0 - Math.pow(1.0 - waveProgress, 3.0);
				double waveHeight = y + maxHeight * easedProgress;
				double waveIntensity = 1.0 - (currentWave / 12.0) * 0.4;

				// Waves 0, 3, 6 and 9 play a sound whose pitch rises 0.1 per wave.
				if (currentWave % 3 == 0) {
					world.m_6263_(null, centerX, waveHeight, centerZ, SoundEvents.f_11768_, SoundSource.AMBIENT, 0.3f, 0.8f + currentWave * 0.1f);
				}

				spawnHighPriorityParticles(world, ParticleTypes.f_123796_, centerX, waveHeight, centerZ, (int) (20 * waveIntensity), 1.5, 1.0, 1.5, 0.2);

				for (int angle = 0; angle < 360; angle += 30) {
					double radians = Math.toRadians(angle + currentWave * 12);
					// Radius shrinks 2% of the base per wave, so wave 11 uses 3.5 * 0.78 = 2.73.
					double spiralRadius = baseRadius * (1.0 - currentWave * 0.02);
					double spiralX = centerX + spiralRadius * Math.cos(radians);
					double spiralZ = centerZ + spiralRadius * Math.sin(radians);

					forceSpawnParticles(world, ParticleTypes.f_123762_, spiralX, waveHeight, spiralZ, (int) (4 * waveIntensity), 0.3, 0.8, 0.3, 0.08);
				}

				if (currentWave == 11) {
					spawnHighPriorityParticles(world, ParticleTypes.f_123796_, centerX, waveHeight, centerZ, 40, 3.0, 2.0, 3.0, 0.25);

					playLiminalSounds(world, centerX, waveHeight, centerZ, "fountain_complete");
				}
			}, (long) waveDelay, TimeUnit.MILLISECONDS);
		}

		scheduler.schedule(() -> {
			if (activeFountains.get(dimension) == fountain) {
				startAmbientSoundLoop(fountain);
			}
		}, 10500, TimeUnit.MILLISECONDS);

		final long startTime = System.currentTimeMillis();

		// Starts at 4500 ms and repeats every 60 ms until cleanup cancels it; it is the only task
		// that draws the standing fountain.
		fountain.fountainTask = scheduler.scheduleAtFixedRate(() -> {
			if (!activeFountains.containsKey(dimension)) {
				return;
			}

			long currentTime = System.currentTimeMillis();
			long elapsedTime = currentTime - startTime;

			// Subtracting 1500 + 3000 makes progress 0 when the loop starts at 4500 ms and 1 at
			// 9000 ms. Example at 6750 ms: (6750 - 4500) / 4500 = 0.5, height 45 * (1 - 0.5^3) =
			// 39.375, intensity 0.6 + 0.25 = 0.85.
			double formationProgress = Math.min(1.0, (elapsedTime - helixFadeDuration - chargeUpDuration) / formationDuration);

			if (formationProgress < 0) {
				return;
			}

			double currentHeight;
			double intensity;

			if (formationProgress < 1.0) {
				double easedProgress = 1.0 - Math.pow(1.0 - formationProgress, 3.0);
				currentHeight = maxHeight * easedProgress;
				intensity = 0.6 + (formationProgress * 0.5);
			} else {
				// After formation the height holds at 45 and intensity swings 0.8 ± 12%, i.e.
				// 0.704 to 0.896, over about 7.9 s.
				currentHeight = maxHeight;
				double pulse = 1.0 + Math.sin((elapsedTime - formationDuration - chargeUpDuration) * 0.0008) * 0.12;
				intensity = 0.8 * pulse;
			}

			// currentTime / 400 degrees, 2.5° per second, shared by core and crown.
			double rotation = (currentTime / 400.0) * Math.PI / 180.0;

			// Shifts x and z together by up to ±0.2 over about 31 s; the atmosphere below uses the
			// undrifted center.
			double drift = Math.sin(currentTime * 0.0002) * 0.2;

			spawnLiminalFountainCore(world, centerX + drift, y, centerZ + drift, baseRadius, currentHeight, rotation, intensity, elapsedTime);

			spawnCloudyLiminalCrown(world, centerX + drift, y + currentHeight, centerZ + drift, baseRadius, rotation, intensity, elapsedTime);

			spawnLiminalAtmosphere(world, centerX, y, centerZ, baseRadius * 2.5, intensity);

		}, (long) formationDuration, 60, TimeUnit.MILLISECONDS);
	}

	/**
	 * A center column of 43 levels of FOUNTAINDESIGNATOR and four adjacent columns of 28 levels of
	 * FOUNTAINFILLER, each written only where m_60795_ passes and recorded for cleanup.
	 */
	private static void createFountainFillerBlocks(FountainData fountain) {
		ServerLevel world = fountain.world;
		int baseCenterX = (int) Math.floor(fountain.centerX);
		int baseCenterY = (int) Math.floor(fountain.centerY);
		int baseCenterZ = (int) Math.floor(fountain.centerZ);

		for (int y = 0; y < 43; y++) {
			BlockPos centerPos = new BlockPos(baseCenterX, baseCenterY + y, baseCenterZ);
			if (world.m_8055_(centerPos).m_60795_()) {
				world.m_7731_(centerPos, TheAfterModBlocks.FOUNTAINDESIGNATOR.get().m_49966_(), 3);
				fountain.fountainBlocks.add(centerPos);
			}
		}

		int[][] directions = { { 0, 1 }, { 0, -1 }, { 1, 0 }, { -1, 0 } };
		for (int[] dir : directions) {
			for (int y = 0; y < 28; y++) {
				BlockPos armPos = new BlockPos(baseCenterX + dir[0], baseCenterY + y, baseCenterZ + dir[1]);
				if (world.m_8055_(armPos).m_60795_()) {
					world.m_7731_(armPos, TheAfterModBlocks.FOUNTAINFILLER.get().m_49966_(), 3);
					fountain.fountainBlocks.add(armPos);
				}
			}
		}
	}

	/**
	 * The caller's fogRadius of 3.5 * 2.5 = 8.75 gives (int)7.0 = 7 points per layer; each spawns
	 * with probability 0.25 * intensity, e.g. 0.2 at 0.8. Layer 1 sits 1.2 higher and 1 wider.
	 */
	private static void spawnLiminalAtmosphere(ServerLevel world, double centerX, double centerY, double centerZ, double fogRadius, double intensity) {
		double fogDensity = 0.25 * intensity;
		int fogParticles = (int) (fogRadius * 0.8);

		for (int layer = 0; layer < 2; layer++) {
			double layerHeight = centerY + layer * 1.2;
			double layerRadius = fogRadius + layer * 1.0;

			for (int i = 0; i < fogParticles; i++) {
				double angle = (i * 360.0 / fogParticles) * Math.PI / 180.0;
				double fogX = centerX + layerRadius * Math.cos(angle);
				double fogZ = centerZ + layerRadius * Math.sin(angle);

				if (Math.random() < fogDensity) {
					if (layer == 0) {
						spawnHighPriorityParticles(world, ParticleTypes.f_123796_, fogX, layerHeight, fogZ, 1, 0.4, 0.1, 0.4, 0.006);
					} else {
						spawnHighPriorityParticles(world, ParticleTypes.f_123762_, fogX, layerHeight, fogZ, 1, 0.5, 0.15, 0.5, 0.008);
					}
				}
			}
		}
	}

	/**
	 * Rings every 0.4, but only even indexes are drawn, so the spacing is 0.8; at full height 45
	 * that is (int)112.5 = 112 indexes and 56 rings. Radius tapers toward half of baseRadius at
	 * the top and intensity toward 40%.
	 */
	private static void spawnLiminalFountainCore(ServerLevel world, double centerX, double centerY, double centerZ, double baseRadius, double currentHeight, double rotation, double intensity,
			long elapsedTime) {
		double ringSpacing = 0.4;
		int totalRings = (int) (currentHeight / ringSpacing);

		// ±15% pulse over about 3.1 s, applied to every ring of one tick alike.
		double liminalPulse = 1.0 + Math.sin(elapsedTime * 0.002) * 0.15;

		for (int ringIndex = 0; ringIndex < totalRings; ringIndex += 2) {
			double height = centerY + ringIndex * ringSpacing;
			if (height > centerY + currentHeight)
				break;

			double heightRatio = (height - centerY) / currentHeight;
			double ringRadius = baseRadius * (1.0 - heightRatio * 0.5);
			double ringRotation = rotation + ringIndex * 8.0 * Math.PI / 180.0;

			double ringIntensity = intensity * liminalPulse * (1.0 - heightRatio * 0.6);

			spawnLiminalFountainRing(world, centerX, height, centerZ, ringRadius, ringRotation, ringIntensity, ringIndex);
		}

		spawnHighPriorityParticles(world, ParticleTypes.f_123796_, centerX, centerY + currentHeight * 0.5, centerZ, 20, 1.2, 2.0, 1.2, 0.12);
	}

	private static void spawnLiminalFountainRing(ServerLevel world, double centerX, double centerY, double centerZ, double radius, double rotation, double intensity, int ringIndex) {
		// Example: intensity 0.85 gives 13 points; below 1/16 the ring draws nothing. Even points
		// add a counter point at -1.3 times the angle, at 70% radius and 0.6 higher.
		int particleCount = (int) (16 * intensity);

		for (int i = 0; i < particleCount; i++) {
			double angle = (i * 360.0 / particleCount) * Math.PI / 180.0 + rotation;
			double radiusVar = radius + Math.sin(angle * 4 + ringIndex * 0.6) * 0.3;

			double particleX = centerX + radiusVar * Math.cos(angle);
			double particleZ = centerZ + radiusVar * Math.sin(angle);

			forceSpawnParticles(world, TheAfterModParticleTypes.FOUNTAIN.get(), particleX, centerY, particleZ, Math.max(1, (int) (3 * intensity)), 0.1, 0.3, 0.1, 0.04);

			forceSpawnParticles(world, ParticleTypes.f_123796_, particleX, centerY - 0.1, particleZ, 1, 0.06, 0.12, 0.06, 0.015);

			if (i % 2 == 0) {
				double counterAngle = -angle * 1.3;
				double counterRadius = radiusVar * 0.7;
				double counterX = centerX + counterRadius * Math.cos(counterAngle);
				double counterZ = centerZ + counterRadius * Math.sin(counterAngle);

				forceSpawnParticles(world, TheAfterModParticleTypes.FOUNTAIN_WHITE.get(), counterX, centerY + 0.6, counterZ, Math.max(1, (int) (2 * intensity)), 0.08, 0.25, 0.08,
						0.03);
			}
		}
	}

	/**
	 * Eight layers 1.875 apart spanning 15 above topY, radius starting at 7.7 * 1.2 = 9.24 and
	 * shrinking by 8% of 7.7 per layer, each breathing with two pulses. Example intensity 0.8,
	 * layer 0: opacity 0.88, 15 points (never fewer than 2).
	 */
	private static void spawnCloudyLiminalCrown(ServerLevel world, double centerX, double topY, double centerZ, double baseRadius, double rotation, double intensity, long elapsedTime) {
		double crownRadius = baseRadius * 2.2;
		double cloudHeight = 15.0;

		for (int layer = 0; layer < 8; layer++) {
			double layerHeight = topY + layer * (cloudHeight / 8);
			double layerRadius = crownRadius * (1.2 - layer * 0.08);
			double layerRotation = rotation * (0.8 + layer * 0.15);
			double layerOpacity = intensity * (1.1 - layer * 0.12);

			double cloudPulse1 = 1.0 + Math.sin(elapsedTime * 0.0008 + layer * 0.7) * 0.15;
			double cloudPulse2 = 1.0 + Math.cos(elapsedTime * 0.0012 + layer * 0.4) * 0.1;
			layerRadius *= cloudPulse1 * cloudPulse2;

			int cloudParticles = (int) (18 * layerOpacity) - layer;
			cloudParticles = Math.max(2, cloudParticles);

			for (int i = 0; i < cloudParticles; i++) {
				double angle = (i * 360.0 / cloudParticles) * Math.PI / 180.0 + layerRotation;
				double radiusVar = layerRadius + Math.sin(angle * 4 + layer * 0.8) * 1.2;

				double cloudX = centerX + radiusVar * Math.cos(angle);
				double cloudZ = centerZ + radiusVar * Math.sin(angle);

				double heightVar = Math.sin(angle * 2 + elapsedTime * 0.0005) * 2.0 + Math.cos(angle * 3 + layer) * 1.5;

				int particleCount = Math.max(1, (int) (4 * layerOpacity));
				double spread = 0.8 + layer * 0.15;

				spawnHighPriorityParticles(world, ParticleTypes.f_123796_, cloudX, layerHeight + heightVar, cloudZ, particleCount, spread, spread * 0.6, spread, 0.02 + layer * 0.005);

				// Layers 3 to 7 add a wider puff 2 further out on every third point.
				if (layer > 2 && i % 3 == 0) {
					forceSpawnParticles(world, ParticleTypes.f_123796_, cloudX + Math.cos(angle) * 2, layerHeight + heightVar + 1, cloudZ + Math.sin(angle) * 2, Math.max(1, particleCount / 2), spread * 1.5,
							spread, spread * 1.5, 0.03);

					// elapsedTime % 4000 < 100 spans about one or two 60 ms ticks in each 4 s, and
					// layer 3, point 0 limits it to one sound per such tick.
					if (elapsedTime % 4000 < 100 && layer == 3 && i == 0) {
						world.m_6263_(null, centerX, topY + cloudHeight * 0.5, centerZ, SoundEvents.f_11886_, SoundSource.AMBIENT, 0.2f, 0.8f);
					}

					if (layer < 3 && Math.random() < 0.1) {
						forceSpawnParticles(world, ParticleTypes.f_123810_, cloudX, layerHeight + heightVar, cloudZ, 1, 0.1, 0.1, 0.1, 0.02);
					}
				}
			}
		}

		// Column levels 0, 2, ..., 14 above topY; three bursts 120° apart whose angle advances
		// 0.0003° per ms, about 0.3° per second.
		for (int h = 0; h < cloudHeight; h += 2) {
			double cloudY = topY + h;
			double cloudIntensity = intensity * (1.0 - (h / cloudHeight) * 0.3);
			double columnRadius = baseRadius * 0.8 * (1.0 + (h / cloudHeight) * 0.5);

			if (cloudIntensity > 0.1) {
				for (int burst = 0; burst < 3; burst++) {
					double burstAngle = (elapsedTime * 0.0003 + burst * 120) % 360;
					double burstX = centerX + Math.cos(Math.toRadians(burstAngle)) * (columnRadius * 0.3);
					double burstZ = centerZ + Math.sin(Math.toRadians(burstAngle)) * (columnRadius * 0.3);

					spawnHighPriorityParticles(world, ParticleTypes.f_123796_, burstX, cloudY, burstZ, Math.max(1, (int) (5 * cloudIntensity)), columnRadius * 0.4, 0.8, columnRadius * 0.4, 0.025);
				}
			}
		}

		// A 200 ms window every 5000 ms, about three or four 60 ms ticks, fires a large burst at
		// 60% of crown height plus eight on a circle of 7.7 * 0.6 = 4.62.
		if (elapsedTime % 5000 < 200) {
			double burstHeight = topY + cloudHeight * 0.6;
			spawnHighPriorityParticles(world, ParticleTypes.f_123796_, centerX, burstHeight, centerZ, 35, 3.0, 2.5, 3.0, 0.15);

			for (int i = 0; i < 8; i++) {
				double angle = i * 45 * Math.PI / 180.0;
				double burstX = centerX + crownRadius * 0.6 * Math.cos(angle);
				double burstZ = centerZ + crownRadius * 0.6 * Math.sin(angle);
				spawnHighPriorityParticles(world, ParticleTypes.f_123796_, burstX, burstHeight + Math.sin(angle * 2) * 3, burstZ, 15, 2.0, 2.0, 2.0, 0.12);
			}
		}
	}

	/**
	 * x = 0.5 gives 0.25 * 2 = 0.5; x = 0.25 gives 0.0625 * 2.5 = 0.15625.
	 */
	private static double smoothStep(double x) {
		return x * x * (3 - 2 * x);
	}

	/**
	 * True while any dimension has an entry, including the phases before any block is written.
	 */
	public static boolean isFountainActive() {
		return !activeFountains.isEmpty();
	}

	public static boolean isFountainActiveInDimension(ResourceKey<Level> dimension) {
		return activeFountains.containsKey(dimension);
	}

	/**
	 * null when the dimension has no fountain.
	 */
	public static String getCurrentFountainLocation(ResourceKey<Level> dimension) {
		FountainData fountain = activeFountains.get(dimension);
		return fountain != null ? fountain.locationKey : null;
	}

	/**
	 * A new set each call; fountains in different dimensions with equal keys appear once.
	 */
	public static Set<String> getAllActiveFountainLocations() {
		Set<String> locations = new HashSet<>();
		for (FountainData fountain : activeFountains.values()) {
			locations.add(fountain.locationKey);
		}
		return locations;
	}

	public static void stopFountain(ResourceKey<Level> dimension) {
		stopFountainInDimension(dimension);
	}

	public static void stopAllFountains() {
		// Copies the keys first, because each stop removes from the map being iterated.
		Set<ResourceKey<Level>> dimensions = new HashSet<>(activeFountains.keySet());
		for (ResourceKey<Level> dimension : dimensions) {
			stopFountainInDimension(dimension);
		}
	}
}
