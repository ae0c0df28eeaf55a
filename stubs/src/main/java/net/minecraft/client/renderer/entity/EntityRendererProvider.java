// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> create(Context context);

	class Context {
		public ModelPart m_174023_(ModelLayerLocation layer) {
			// Any layer gives a new part here, unlike Minecraft, which bakes the registered layer.
			return new ModelPart();
		}
	}
}
