/*
 * Declares the fluid-type register for the "the_after" namespace and its two entries, whose
 * suppliers run only during Forge fluid-type registration.
 */
package net.mcreator.theafter.init;

import net.mcreator.theafter.fluid.types.DormantLiquidMemoryFluidType;
import net.mcreator.theafter.fluid.types.LiquidMemoryFluidType;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheAfterModFluidTypes {
	/**
	 * Nothing is created until this register is attached to the mod event bus; calling get() on
	 * the RegistryObjects before registration fails.
	 */
	public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "the_after");
	public static final RegistryObject<FluidType> LIQUID_MEMORY_TYPE = REGISTRY.register("liquid_memory", () -> new LiquidMemoryFluidType());
	public static final RegistryObject<FluidType> DORMANT_LIQUID_MEMORY_TYPE = REGISTRY.register("dormant_liquid_memory", () -> new DormantLiquidMemoryFluidType());
}
