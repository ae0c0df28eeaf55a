/*
 * Calls m_5997_(0, 0.4, 0) on the hit entity and does nothing for a null entity.
 */
package net.mcreator.theafter.procedures;

import net.minecraft.world.entity.Entity;

public class MemoryInfusedNetheriteSwordLivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_5997_(0, 0.4, 0);
	}
}
