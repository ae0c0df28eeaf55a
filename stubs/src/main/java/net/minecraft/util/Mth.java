// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package net.minecraft.util;

public class Mth {
	public static int m_216271_(RandomSource random, int min, int max) {
		// A min above max gives min here, unlike Minecraft, which throws.
		return min >= max ? min : min + random.nextInt(max - min + 1);
	}

	public static float m_14179_(float delta, float start, float end) {
		return start + delta * (end - start);
	}
}
