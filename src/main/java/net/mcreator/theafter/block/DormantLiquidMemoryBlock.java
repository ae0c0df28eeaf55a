/*
 * Liquid block for the dormant fluid; the supplier defers the registry lookup until the parent
 * calls it.
 */
package net.mcreator.theafter.block;

import net.mcreator.theafter.init.TheAfterModFluids;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DormantLiquidMemoryBlock extends LiquidBlock {
	public DormantLiquidMemoryBlock() {
		super(() -> TheAfterModFluids.DORMANT_LIQUID_MEMORY.get(), BlockBehaviour.Properties.m_284310_().m_60913_(100f, 100f).m_60910_());
	}
}
