// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
	/**
	 * The limiter flag is not kept here, unlike Minecraft.
	 */
	protected ParticleType(boolean overrideLimiter) {
	}
}
