// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package net.minecraft.client.multiplayer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;

// The client's copy of a level: with the integrated server it shows that level's blocks and biomes.
public class ClientLevel extends Level {
	private final Level level;

	public ClientLevel(Level level) {
		super(level.m_46472_(), null, true);
		this.level = level;
	}

	/**
	 * Reads the server level live, where the real class keeps its own copy of received chunks.
	 */
	@Override
	public BlockState m_8055_(BlockPos pos) {
		return level.m_8055_(pos);
	}

	@Override
	public Holder<Biome> m_204166_(BlockPos pos) {
		return level.m_204166_(pos);
	}
}
