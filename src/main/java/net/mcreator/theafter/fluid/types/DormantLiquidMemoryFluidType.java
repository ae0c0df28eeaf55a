/*
 * Fluid type built from default FluidType properties with nothing overridden.
 */
package net.mcreator.theafter.fluid.types;

import net.minecraftforge.fluids.FluidType;

public class DormantLiquidMemoryFluidType extends FluidType {
	public DormantLiquidMemoryFluidType() {
		super(FluidType.Properties.create());
	}
}
