// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}

	// A bolt strikes nothing here, so whether it is only seen is not kept.
	public void m_20874_(boolean visualOnly) {
	}
}
