/*
 * Cow subclass with no behaviour of its own. init registers an on-ground spawn rule for GHOST_COW
 * using the MOTION_BLOCKING_NO_LEAVES heightmap and the Mob::m_217057_ predicate; the registry
 * entry must already exist when init runs, because it calls get().
 */
package net.mcreator.theafter.entity;

import net.mcreator.theafter.init.TheAfterModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.PlayMessages;

public class GhostCowEntity extends Cow {
	public GhostCowEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TheAfterModEntities.GHOST_COW.get(), world);
	}

	public GhostCowEntity(EntityType<GhostCowEntity> type, Level world) {
		super(type, world);
	}

	public static void init() {
		SpawnPlacements.m_21754_(TheAfterModEntities.GHOST_COW.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Mob::m_217057_);
	}
}
