/*
 * Client-side particle that takes its look from a sprite set. The nested provider keeps the
 * SpriteSet it was built with, and each m_6966_ call creates a particle at the given position and
 * velocity using that set. The static provider method is just a factory for that provider, and the
 * type argument of m_6966_ is ignored.
 */
package net.mcreator.theafter.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class FountainWhiteParticle extends TextureSheetParticle {
	public static FountainWhiteParticleProvider provider(SpriteSet spriteSet) {
		return new FountainWhiteParticleProvider(spriteSet);
	}

	public static class FountainWhiteParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public FountainWhiteParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new FountainWhiteParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected FountainWhiteParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z, vx, vy, vz);
		// The sprite set goes to m_108335_ once, at construction; nothing here changes it later.
		this.m_108335_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		// Every instance reports the same render type constant, f_107430_.
		return ParticleRenderType.f_107430_;
	}
}
