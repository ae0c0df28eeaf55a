/*
 * Gives GeckoLib the resource paths for the sitting enderman: it reuses the ghostenderman
 * animation and geometry files and picks a texture for each entity.
 */
package net.mcreator.theafter.entity.model;

import net.mcreator.theafter.entity.SittingEndermanEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SittingEndermanModel extends GeoModel<SittingEndermanEntity> {
	@Override
	public ResourceLocation getAnimationResource(SittingEndermanEntity entity) {
		return new ResourceLocation("the_after", "animations/ghostenderman.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SittingEndermanEntity entity) {
		return new ResourceLocation("the_after", "geo/ghostenderman.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SittingEndermanEntity entity) {
		// The path is built from entity.getTexture(), so a value of "x" resolves to
		// the_after:textures/entities/x.png, and that file must exist under that exact name.
		return new ResourceLocation("the_after", "textures/entities/" + entity.getTexture() + ".png");
	}

}
