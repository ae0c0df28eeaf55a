/*
 * Draws the ghost cow with the parent's cow model, built from the f_171284_ model layer, passes
 * 0.5 as the third MobRenderer argument, and uses one fixed texture in the the_after namespace.
 */
package net.mcreator.theafter.client.renderer;

import net.mcreator.theafter.entity.GhostCowEntity;
import net.minecraft.client.model.CowModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GhostCowRenderer extends MobRenderer<GhostCowEntity, CowModel<GhostCowEntity>> {
	public GhostCowRenderer(EntityRendererProvider.Context context) {
		super(context, new CowModel<>(context.m_174023_(ModelLayers.f_171284_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(GhostCowEntity entity) {
		// The same texture is returned for every entity, though a new ResourceLocation object is
		// built on each call.
		return new ResourceLocation("the_after", "textures/entities/ghost_cow.png");
	}
}
