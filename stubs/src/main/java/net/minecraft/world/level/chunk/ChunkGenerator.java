// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package net.minecraft.world.level.chunk;

import com.mojang.datafixers.util.Pair;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.structure.Structure;

/**
 * The search scans only positions put in placedStructures and ignores the skip flag, unlike the
 * game, which works out locations from each structure's placement rules.
 */
public class ChunkGenerator {
	// Structures placed in the world: host world data that a run adds.
	public final Map<BlockPos, Holder<Structure>> placedStructures = new ConcurrentHashMap<>();

	public Pair<BlockPos, Holder<Structure>> m_223037_(ServerLevel level, HolderSet<Structure> structures, BlockPos pos, int searchRadius, boolean skipKnownStructures) {
		Pair<BlockPos, Holder<Structure>> nearest = null;
		double nearestDistance = Double.MAX_VALUE;
		for (Map.Entry<BlockPos, Holder<Structure>> placed : placedStructures.entrySet()) {
			double dx = placed.getKey().m_123341_() - pos.m_123341_(), dz = placed.getKey().m_123343_() - pos.m_123343_();
			double distance = Math.sqrt(dx * dx + dz * dz);
			if (structures.contains(placed.getValue()) && distance <= searchRadius * 16 && distance < nearestDistance) {
				nearest = new Pair<>(placed.getKey(), placed.getValue());
				nearestDistance = distance;
			}
		}
		return nearest;
	}
}
