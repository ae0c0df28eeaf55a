// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	// The stand-in keeps no fluid in the world (see FluidState), so the properties added are not kept.
	public static class Builder<O, S> {
		public Builder<O, S> m_61104_(Property<?>... properties) {
			return this;
		}
	}
}
