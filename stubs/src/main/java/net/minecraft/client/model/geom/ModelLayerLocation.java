// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public record ModelLayerLocation(ResourceLocation model, String layer) {
}
