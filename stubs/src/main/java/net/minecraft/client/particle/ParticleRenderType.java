// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package net.minecraft.client.particle;

public interface ParticleRenderType {
	ParticleRenderType f_107430_ = new ParticleRenderType() {
	};
}
