/*
 * Fluid type using default FluidType properties, nothing overridden.
 */
package net.mcreator.theafter.fluid.types;

import net.minecraftforge.fluids.FluidType;

public class LiquidMemoryFluidType extends FluidType {
	public LiquidMemoryFluidType() {
		super(FluidType.Properties.create());
	}
}
