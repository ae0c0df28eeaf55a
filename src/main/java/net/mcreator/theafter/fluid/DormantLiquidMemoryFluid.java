package net.mcreator.theafter.fluid;

import net.mcreator.theafter.init.TheAfterModBlocks;
import net.mcreator.theafter.init.TheAfterModFluidTypes;
import net.mcreator.theafter.init.TheAfterModFluids;
import net.mcreator.theafter.init.TheAfterModItems;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraftforge.fluids.ForgeFlowingFluid;

public abstract class DormantLiquidMemoryFluid extends ForgeFlowingFluid {
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(() -> TheAfterModFluidTypes.DORMANT_LIQUID_MEMORY_TYPE.get(), () -> TheAfterModFluids.DORMANT_LIQUID_MEMORY.get(),
			() -> TheAfterModFluids.FLOWING_DORMANT_LIQUID_MEMORY.get()).bucket(() -> TheAfterModItems.DORMANT_LIQUID_MEMORY_BUCKET.get()).block(() -> (LiquidBlock) TheAfterModBlocks.DORMANT_LIQUID_MEMORY.get());

	private DormantLiquidMemoryFluid() {
		super(PROPERTIES);
	}

	public static class Source extends DormantLiquidMemoryFluid {
	}

	public static class Flowing extends DormantLiquidMemoryFluid {
	}
}
