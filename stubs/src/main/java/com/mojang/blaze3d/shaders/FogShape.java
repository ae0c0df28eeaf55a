// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package com.mojang.blaze3d.shaders;

public enum FogShape {
	SPHERE
}
