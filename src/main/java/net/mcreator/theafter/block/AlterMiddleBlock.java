/*
 * Block whose right-click handling and recurring update are both handed to procedures, each given
 * the block's integer coordinates. Placement makes a first m_186460_ request for this block with
 * argument 1, and every m_213897_ run makes the same request again after calling the ritual
 * procedure, so the chain continues from one run to the next.
 */
package net.mcreator.theafter.block;

import net.mcreator.theafter.procedures.AlterMiddleOnBlockRightClickedProcedure;
import net.mcreator.theafter.procedures.RitualCenterOnTickUpdateProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class AlterMiddleBlock extends Block {
	public AlterMiddleBlock() {
		// Strength values 1 and 10 go to m_60913_, and m_60955_ is applied as on the fences, slab
		// and door.
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 10f).m_60955_());
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		world.m_186460_(pos, this, 1);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		RitualCenterOnTickUpdateProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		// Repeating the placement request here keeps the chain alive; without it the ritual
		// procedure would stop after the first run.
		world.m_186460_(pos, this, 1);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The parent's result is discarded, so this method always returns SUCCESS once the
		// procedure has received the clicking player.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		AlterMiddleOnBlockRightClickedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
		return InteractionResult.SUCCESS;
	}
}
