package net.mcreator.theafter.fluid;

import net.mcreator.theafter.init.TheAfterModBlocks;
import net.mcreator.theafter.init.TheAfterModFluidTypes;
import net.mcreator.theafter.init.TheAfterModFluids;
import net.mcreator.theafter.init.TheAfterModItems;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraftforge.fluids.ForgeFlowingFluid;

public abstract class LiquidMemoryFluid extends ForgeFlowingFluid {
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(() -> TheAfterModFluidTypes.LIQUID_MEMORY_TYPE.get(), () -> TheAfterModFluids.LIQUID_MEMORY.get(),
			() -> TheAfterModFluids.FLOWING_LIQUID_MEMORY.get()).bucket(() -> TheAfterModItems.LIQUID_MEMORY_BUCKET.get()).block(() -> (LiquidBlock) TheAfterModBlocks.LIQUID_MEMORY.get());

	private LiquidMemoryFluid() {
		super(PROPERTIES);
	}

	public static class Source extends LiquidMemoryFluid {
	}

	public static class Flowing extends LiquidMemoryFluid {
	}
}
