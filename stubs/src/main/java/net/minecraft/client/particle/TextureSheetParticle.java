// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

// The stand-in renders nothing, so the sprite a particle picks is not kept.
public abstract class TextureSheetParticle extends Particle {
	protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		super(level, x, y, z, xd, yd, zd);
	}

	public void m_108335_(SpriteSet sprites) {
	}
}
