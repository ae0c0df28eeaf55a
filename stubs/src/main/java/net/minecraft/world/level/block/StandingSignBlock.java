// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class StandingSignBlock extends Block implements EntityBlock {
	/**
	 * Takes no wood type here, unlike Minecraft, whose constructor also needs a WoodType.
	 */
	public StandingSignBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new SignBlockEntity(pos, state);
	}
}
