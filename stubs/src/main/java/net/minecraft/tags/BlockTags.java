// Stand-in for Minecraft 1.20.1 with Forge 47 (not the real class): only what The After calls.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockTags {
	public static final TagKey<Block> f_144259_ = create(new ResourceLocation("diamond_ores"));
	public static final TagKey<Block> f_144260_ = create(new ResourceLocation("redstone_ores"));
	public static final TagKey<Block> f_144261_ = create(new ResourceLocation("lapis_ores"));
	public static final TagKey<Block> f_144262_ = create(new ResourceLocation("coal_ores"));
	public static final TagKey<Block> f_144263_ = create(new ResourceLocation("emerald_ores"));
	public static final TagKey<Block> f_144264_ = create(new ResourceLocation("copper_ores"));

	/**
	 * Public and taking a location here, while Minecraft's is private and takes a plain name.
	 */
	public static TagKey<Block> create(ResourceLocation location) {
		return TagKey.m_203882_(ForgeRegistries.BLOCKS.key(), location);
	}
}
