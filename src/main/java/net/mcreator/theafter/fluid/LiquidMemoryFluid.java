/*
 * Forge flowing fluid split into a source variant and a flowing variant that share one Properties
 * object. That object links the fluid type, both variants, the bucket item and the liquid block
 * through suppliers, so none of them is looked up until it is needed. Because the constructor is
 * private, only the nested classes can extend it.
 */
package net.mcreator.theafter.fluid;

import net.mcreator.theafter.init.TheAfterModBlocks;
import net.mcreator.theafter.init.TheAfterModFluidTypes;
import net.mcreator.theafter.init.TheAfterModFluids;
import net.mcreator.theafter.init.TheAfterModItems;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.fluids.ForgeFlowingFluid;

public abstract class LiquidMemoryFluid extends ForgeFlowingFluid {
	/**
	 * The block supplier casts the registry object to LiquidBlock when it runs; any other block
	 * class there would throw ClassCastException at that point.
	 */
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(() -> TheAfterModFluidTypes.LIQUID_MEMORY_TYPE.get(), () -> TheAfterModFluids.LIQUID_MEMORY.get(),
			() -> TheAfterModFluids.FLOWING_LIQUID_MEMORY.get()).bucket(() -> TheAfterModItems.LIQUID_MEMORY_BUCKET.get()).block(() -> (LiquidBlock) TheAfterModBlocks.LIQUID_MEMORY.get());

	private LiquidMemoryFluid() {
		super(PROPERTIES);
	}

	public static class Source extends LiquidMemoryFluid {
		public int m_7430_(FluidState state) {
			// The source always reports amount 8 and, below, true for being the source, whatever
			// state it is given.
			return 8;
		}

		public boolean m_7444_(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends LiquidMemoryFluid {
		protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
			super.m_7180_(builder);
			// Adds the inherited level property f_75948_ to the flowing fluid's states; m_7430_
			// reads it back, and without this line the states would have no such property to read.
			builder.m_61104_(f_75948_);
		}

		public int m_7430_(FluidState state) {
			return state.m_61143_(f_75948_);
		}

		public boolean m_7444_(FluidState state) {
			return false;
		}
	}
}
