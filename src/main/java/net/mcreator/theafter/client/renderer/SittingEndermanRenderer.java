/*
 * GeckoLib renderer for the sitting enderman; GeoEntityRenderer does the drawing and
 * SittingEndermanModel supplies the model data it consults.
 */
package net.mcreator.theafter.client.renderer;

import net.mcreator.theafter.entity.SittingEndermanEntity;
import net.mcreator.theafter.entity.model.SittingEndermanModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SittingEndermanRenderer extends GeoEntityRenderer<SittingEndermanEntity> {
	public SittingEndermanRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SittingEndermanModel());
	}
}
