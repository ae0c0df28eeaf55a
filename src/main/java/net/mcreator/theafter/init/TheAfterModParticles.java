/*
 * Registers, on the client only, a sprite-set provider for each of the mod's two fountain particle
 * types, so each type is drawn by its own particle class.
 */
package net.mcreator.theafter.init;

import net.mcreator.theafter.client.particle.FountainParticle;
import net.mcreator.theafter.client.particle.FountainWhiteParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listens on the mod bus rather than the game bus, because the provider registration event is
 * fired there, and only on the client, where particles render.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TheAfterModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		event.registerSpriteSet(TheAfterModParticleTypes.FOUNTAIN.get(), FountainParticle::provider);
		// Each type gets its own provider; a type left out here would have nothing to draw it.
		event.registerSpriteSet(TheAfterModParticleTypes.FOUNTAIN_WHITE.get(), FountainWhiteParticle::provider);
	}
}
