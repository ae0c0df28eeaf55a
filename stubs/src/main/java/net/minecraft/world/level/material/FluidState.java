// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.properties.Property;

// The stand-in keeps no fluid in the world, so a fluid state holds every property at its default.
public class FluidState {
	public <T extends Comparable<T>> T m_61143_(Property<T> property) {
		return property.defaultValue();
	}
}
