/*
 * Tests that spawn the mod's entities, run its rain event, post fog events through the Forge bus
 * and read client registration tables. Each test starts from a fresh player and that player's
 * level via Main.start(). The fog test also requires a client level. The registration test reads
 * the providers and render types recorded during client setup.
 */
package net.mcreator.theafter;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.shaders.FogShape;

import net.mcreator.theafter.client.particle.FountainParticle;
import net.mcreator.theafter.client.particle.FountainWhiteParticle;
import net.mcreator.theafter.client.renderer.GhostCowRenderer;
import net.mcreator.theafter.client.renderer.SittingEndermanRenderer;
import net.mcreator.theafter.entity.BIGSHOTEntity;
import net.mcreator.theafter.entity.SittingEndermanEntity;
import net.mcreator.theafter.init.TheAfterModEntities;
import net.mcreator.theafter.init.TheAfterModFluids;
import net.mcreator.theafter.init.TheAfterModParticleTypes;
import net.mcreator.theafter.procedures.RainEventSystemProcedure;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EntitiesTest {
	ServerPlayer player;
	ServerLevel level;

	@BeforeEach
	void setUp() {
		player = net.minecraft.client.main.Main.start();
		level = player.m_284548_();
	}

	@Test
	void sittingEndermanSpawnsInvisibleAndPushedDown() {
		// A spawn-egg spawn must join the level, carry the checked effect and have its vertical
		// velocity set to exactly -50.
		SittingEndermanEntity egg = TheAfterModEntities.SITTING_ENDERMAN.get().m_262496_(level, new BlockPos(3, 64, 3), MobSpawnType.SPAWN_EGG);
		assertTrue(level.entities.contains(egg));
		assertNotNull(egg.getEffect(MobEffects.f_19609_));
		assertEquals(-50, egg.getDeltaMovement().f_82480_, 1e-9);

		Entity rain = null;
		// At the 1-in-72000 chance the message names, 3,000,000 tries average about 41.7 spawns,
		// so a miss is vanishingly rare. The loop stops at the first new sitting enderman.
		for (int i = 0; i < 3_000_000 && rain == null; i++) {
			RainEventSystemProcedure.execute(level, 1000, -2000);
			rain = level.entities.stream().filter(e -> e instanceof SittingEndermanEntity && e != egg).findFirst().orElse(null);
		}
		assertNotNull(rain, "the 1-in-72000 roll never spawned a sitting enderman");
		// A rain spawn must appear at y 150, within 101 blocks of x 1000 and of z -2000 on each
		// horizontal axis.
		assertEquals(150, rain.m_20186_(), 1e-9);
		assertTrue(Math.abs(rain.m_20185_() - 1000) <= 101 && Math.abs(rain.m_20189_() + 2000) <= 101);
		assertNotNull(((SittingEndermanEntity) rain).getEffect(MobEffects.f_19609_));
	}

	@Test
	void bigShotHittingBlockBuildsEmeraldAndSign() {
		BlockPos stone = new BlockPos(5, 60, 5);
		level.m_7731_(stone, Blocks.f_50069_.m_49966_(), 3);
		BIGSHOTEntity shot = TheAfterModEntities.BIGSHOT.get().m_20615_(level);
		// The shot starts 2.5 blocks above the stone's top face and moves 1 block per tick
		// downward, so 10 ticks give it ample time to hit.
		shot.m_6021_(5.5, 63.5, 5.5);
		shot.m_20334_(0, -1, 0);
		level.m_7967_(shot);
		for (int i = 0; i < 10; i++)
			level.m_7654_().tick();
		// The hit must place the expected block on top of the stone and, above that, a sign with
		// the four lines below on its front.
		assertSame(Blocks.f_50268_, level.m_8055_(stone.m_7494_()).m_60734_());
		assertSame(Blocks.f_50095_, level.m_8055_(stone.m_7918_(0, 2, 0)).m_60734_());
		SignBlockEntity sign = assertInstanceOf(SignBlockEntity.class, level.m_7702_(stone.m_7918_(0, 2, 0)));
		String[] lines = { "NOW'S YOUR", "CHANCE", "TO BE A", "[[BIG SHOT]]" };
		for (int i = 0; i < 4; i++)
			assertEquals(lines[i], sign.getFrontText().getMessage(i).getString());
	}

	private ViewportEvent.RenderFog fog(FogRenderer.FogMode mode) {
		// Posts a fog event with near 0 and far 192 and returns it after the listeners have run,
		// so its cancel flag and distances show the handler's result.
		ViewportEvent.RenderFog event = new ViewportEvent.RenderFog(mode, new Camera(player), 0, 0, 192, FogShape.SPHERE);
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}

	@Test
	void fogFadesTowardAfterBiomeDistancesOnly() {
		assertNotNull(Minecraft.m_91087_().f_91073_);
		BlockPos at = player.m_20183_();
		String[] biomes = { "forest_of_the_lost", "grove_of_rememberance", "ocean_of_tranquility", "fields_of_memory" };
		// Target near and far distances for each biome, in the same order as the names.
		float[][] target = { { 8, 50 }, { 4, 16 }, { 12, 80 }, { 20, 70 } };
		for (int b = 0; b < biomes.length; b++) {
			level.setBiome(at, new ResourceLocation("the_after", biomes[b]));
			ViewportEvent.RenderFog event = fog(FogRenderer.FogMode.FOG_TERRAIN);
			assertTrue(event.isCanceled(), biomes[b]);
			// From the second biome on, the first event must not already sit within 1 of the new
			// near distance; the handler fades from the previous biome's values.
			if (b > 0)
				assertNotEquals(target[b][0], event.getNearPlaneDistance(), 1f, biomes[b] + " fades, not jumps");
			// Five hundred more events let the fade settle. This relies on the handler carrying
			// its distances from one event to the next.
			for (int i = 0; i < 500; i++)
				event = fog(FogRenderer.FogMode.FOG_TERRAIN);
			assertTrue(event.isCanceled(), biomes[b]);
			assertEquals(target[b][0], event.getNearPlaneDistance(), 0.1f, biomes[b]);
			assertEquals(target[b][1], event.getFarPlaneDistance(), 0.1f, biomes[b]);
			// Sky fog is left alone in every After biome: not canceled, and the far distance is
			// still 192.
			ViewportEvent.RenderFog sky = fog(FogRenderer.FogMode.FOG_SKY);
			assertFalse(sky.isCanceled());
			assertEquals(192, sky.getFarPlaneDistance());
		}
		level.setBiome(at, new ResourceLocation("minecraft", "plains"));
		// Outside the After, terrain fog passes through with the posted 0 and 192.
		ViewportEvent.RenderFog plain = fog(FogRenderer.FogMode.FOG_TERRAIN);
		assertFalse(plain.isCanceled());
		assertEquals(0, plain.getNearPlaneDistance());
		assertEquals(192, plain.getFarPlaneDistance());
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Test
	void clientRenderersParticlesAndFluidLayersRegistered() {
		EntityRendererProvider.Context context = new EntityRendererProvider.Context();
		// Each renderer factory is looked up by entity type and invoked, to check it builds the
		// expected renderer class.
		assertInstanceOf(GhostCowRenderer.class, EntityRenderersEvent.RegisterRenderers.PROVIDERS.get(TheAfterModEntities.GHOST_COW.get()).create(context));
		assertInstanceOf(SittingEndermanRenderer.class, EntityRenderersEvent.RegisterRenderers.PROVIDERS.get(TheAfterModEntities.SITTING_ENDERMAN.get()).create(context));
		assertInstanceOf(ThrownItemRenderer.class, EntityRenderersEvent.RegisterRenderers.PROVIDERS.get(TheAfterModEntities.BIGSHOT.get()).create(context));

		SimpleParticleType[] types = { TheAfterModParticleTypes.FOUNTAIN.get(), TheAfterModParticleTypes.FOUNTAIN_WHITE.get() };
		Class<?>[] particles = { FountainParticle.class, FountainWhiteParticle.class };
		for (int i = 0; i < 2; i++) {
			ParticleEngine.SpriteParticleRegistration registration = RegisterParticleProvidersEvent.PROVIDERS.get(types[i]);
			// An empty anonymous SpriteSet is enough to build each provider, which is then asked
			// for a particle at (0, 64, 0) with no speed.
			ParticleProvider provider = registration.create(new SpriteSet() {
			});
			assertInstanceOf(particles[i], provider.m_6966_(types[i], Minecraft.m_91087_().f_91073_, 0, 64, 0, 0, 0, 0));
		}

		// All four liquid memory fluids, source and flowing, dormant or not, must map to the same
		// render type.
		for (var fluid : new net.minecraftforge.registries.RegistryObject<?>[] { TheAfterModFluids.LIQUID_MEMORY, TheAfterModFluids.FLOWING_LIQUID_MEMORY,
				TheAfterModFluids.DORMANT_LIQUID_MEMORY, TheAfterModFluids.FLOWING_DORMANT_LIQUID_MEMORY })
			assertSame(RenderType.m_110466_(), ItemBlockRenderTypes.TYPE_BY_FLUID.get(fluid.get()), fluid.getId().toString());
	}
}
