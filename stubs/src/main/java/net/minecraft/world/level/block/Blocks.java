// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Every block here is a plain Block with bare properties, unlike the game, which gives most of
 * these their own classes, hardness and sound, and registers block items in Items.
 */
public class Blocks {
	public static final Block f_50016_ = ForgeRegistries.BLOCKS.register(new ResourceLocation("air"), new Block(BlockBehaviour.Properties.m_284310_().m_60910_()));
	public static final Block f_50069_ = register("stone", new Block(BlockBehaviour.Properties.m_284310_()));
	public static final Block f_49998_ = register("nether_gold_ore", new Block(BlockBehaviour.Properties.m_284310_()));
	public static final Block f_50331_ = register("nether_quartz_ore", new Block(BlockBehaviour.Properties.m_284310_()));
	public static final Block f_50268_ = register("emerald_block", new Block(BlockBehaviour.Properties.m_284310_()));
	public static final Block f_50095_ = register("oak_sign", new StandingSignBlock(BlockBehaviour.Properties.m_284310_().m_60910_()));
	public static final Block f_50682_ = register("soul_lantern", new Block(BlockBehaviour.Properties.m_284310_().m_60955_()));
	public static final Block f_152476_ = register("water_cauldron", new Block(BlockBehaviour.Properties.m_284310_().m_60955_()));
	public static final Block f_152480_ = register("light", new Block(BlockBehaviour.Properties.m_284310_().m_60910_()));
	public static final Block f_152492_ = register("amethyst_cluster", new Block(BlockBehaviour.Properties.m_284310_().m_60955_()));
	public static final Block f_152517_ = register("light_gray_candle", new Block(BlockBehaviour.Properties.m_284310_().m_60955_()));

	// Each block comes with its block item, as in the game.
	private static Block register(String id, Block block) {
		ForgeRegistries.ITEMS.register(new ResourceLocation(id), new BlockItem(block, new Item.Properties()));
		return ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
	}
}
