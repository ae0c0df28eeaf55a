// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package net.minecraft.client.renderer;

public class FogRenderer {
	public enum FogMode {
		FOG_SKY, FOG_TERRAIN
	}
}
