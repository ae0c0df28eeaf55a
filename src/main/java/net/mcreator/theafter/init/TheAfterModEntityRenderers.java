/*
 * Client-only mod-bus subscriber that binds a renderer factory to each of the three registered
 * entity types when renderers are registered, reading the types from TheAfterModEntities.
 */
package net.mcreator.theafter.init;

import net.mcreator.theafter.client.renderer.GhostCowRenderer;
import net.mcreator.theafter.client.renderer.SittingEndermanRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TheAfterModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(TheAfterModEntities.GHOST_COW.get(), GhostCowRenderer::new);
		event.registerEntityRenderer(TheAfterModEntities.SITTING_ENDERMAN.get(), SittingEndermanRenderer::new);
		// BIGSHOT uses the vanilla ThrownItemRenderer, which draws an entity as the item that
		// entity supplies, so it needs no model of its own.
		event.registerEntityRenderer(TheAfterModEntities.BIGSHOT.get(), ThrownItemRenderer::new);
	}
}
