// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
	public BlockEntity(BlockPos pos, BlockState state) {
	}

	public void m_6596_() {
	}
}
