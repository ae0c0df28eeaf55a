// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class CowModel<T extends Entity> {
	public CowModel(ModelPart root) {
	}
}
