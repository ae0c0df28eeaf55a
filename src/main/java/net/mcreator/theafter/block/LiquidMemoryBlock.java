/*
 * A liquid block for liquid memory that runs LiquidMemoryOnTickUpdateProcedure on a repeating
 * 10-tick schedule. The schedule starts when the block is placed and each scheduled update re-arms
 * it.
 */
package net.mcreator.theafter.block;

import net.mcreator.theafter.init.TheAfterModFluids;
import net.mcreator.theafter.procedures.LiquidMemoryOnTickUpdateProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class LiquidMemoryBlock extends LiquidBlock {
	public LiquidMemoryBlock() {
		super(() -> TheAfterModFluids.LIQUID_MEMORY.get(), BlockBehaviour.Properties.m_284310_().m_60913_(100f, 100f).m_60910_());
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Without this first scheduled update, the self-renewing cycle in m_213897_ would never
		// begin.
		world.m_186460_(pos, this, 10);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		// The procedure receives the position split into its three integer coordinates.
		LiquidMemoryOnTickUpdateProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		// Re-arming after the procedure keeps the cycle going for as long as the block stays in
		// place.
		world.m_186460_(pos, this, 10);
	}
}
