/*
 * Registers the mod's items through one deferred item register: plain block items for placeable
 * blocks, two-high items for doors, two spawn eggs, a display item for the altar middle block, and
 * standalone tools, armor, buckets and scrolls. Block items take their names from the block's own
 * id through block() and doubleBlock(), so item and block names always match. Blocks and entity
 * types from the other registers are only dereferenced inside suppliers, so this class may load
 * before those registers have fired.
 */
package net.mcreator.theafter.init;

import net.mcreator.theafter.block.display.AlterMiddleDisplayItem;
import net.mcreator.theafter.item.CultOfScrollItem;
import net.mcreator.theafter.item.DormantLiquidMemoryItem;
import net.mcreator.theafter.item.FlashbackItem;
import net.mcreator.theafter.item.LiquidMemoryItem;
import net.mcreator.theafter.item.MemoryInfusedNetheriteAxeItem;
import net.mcreator.theafter.item.MemoryInfusedNetheriteHoeItem;
import net.mcreator.theafter.item.MemoryInfusedNetheriteItem;
import net.mcreator.theafter.item.MemoryInfusedNetheritePickaxeItem;
import net.mcreator.theafter.item.MemoryInfusedNetheriteShovelItem;
import net.mcreator.theafter.item.MemoryInfusedNetheriteSwordItem;
import net.mcreator.theafter.item.MemoryShardItem;
import net.mcreator.theafter.item.RepulseBowItem;
import net.mcreator.theafter.item.TotemOfTheAfterItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DoubleHighBlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheAfterModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "the_after");
	/**
	 * No Item.Properties are passed to items with their own class, so each such class must build
	 * its own.
	 */
	public static final RegistryObject<Item> TOTEM_OF_THE_AFTER = REGISTRY.register("totem_of_the_after", () -> new TotemOfTheAfterItem());
	/**
	 * block() reuses the block's id path as the item name: if ROSE's id is the_after:rose, this
	 * item is registered as rose in the same namespace.
	 */
	public static final RegistryObject<Item> ROSE = block(TheAfterModBlocks.ROSE);
	public static final RegistryObject<Item> LOST_LOG = block(TheAfterModBlocks.LOST_LOG);
	public static final RegistryObject<Item> LOST_PLANK = block(TheAfterModBlocks.LOST_PLANK);
	public static final RegistryObject<Item> LOST_SLAB = block(TheAfterModBlocks.LOST_SLAB);
	/**
	 * The egg takes the RegistryObject itself rather than its value, so the entity type need not
	 * exist yet when this supplier runs.
	 */
	public static final RegistryObject<Item> GHOST_COW_SPAWN_EGG = REGISTRY.register("ghost_cow_spawn_egg",
			() -> new ForgeSpawnEggItem(TheAfterModEntities.GHOST_COW, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> IRIDESCENT_TULIP = block(TheAfterModBlocks.IRIDESCENT_TULIP);
	public static final RegistryObject<Item> BLACK_TULIP = block(TheAfterModBlocks.BLACK_TULIP);
	public static final RegistryObject<Item> LOST_STAIRS = block(TheAfterModBlocks.LOST_STAIRS);
	public static final RegistryObject<Item> LOST_FENCE = block(TheAfterModBlocks.LOST_FENCE);
	public static final RegistryObject<Item> LOST_FENCE_GATE = block(TheAfterModBlocks.LOST_FENCE_GATE);
	/**
	 * Doors go through doubleBlock so placing the item uses DoubleHighBlockItem, which also sets
	 * the upper half of the door.
	 */
	public static final RegistryObject<Item> LOST_DOOR = doubleBlock(TheAfterModBlocks.LOST_DOOR);
	public static final RegistryObject<Item> LOST_PRESSURE_PLATE = block(TheAfterModBlocks.LOST_PRESSURE_PLATE);
	public static final RegistryObject<Item> LOST_TRAPDOOR = block(TheAfterModBlocks.LOST_TRAPDOOR);
	public static final RegistryObject<Item> SITTING_ENDERMAN_SPAWN_EGG = REGISTRY.register("sitting_enderman_spawn_egg",
			() -> new ForgeSpawnEggItem(TheAfterModEntities.SITTING_ENDERMAN, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> REVERIE_LOG = block(TheAfterModBlocks.REVERIE_LOG);
	public static final RegistryObject<Item> LOST_BUTTON = block(TheAfterModBlocks.LOST_BUTTON);
	public static final RegistryObject<Item> REVERIE_PLANK = block(TheAfterModBlocks.REVERIE_PLANK);
	public static final RegistryObject<Item> REVERIE_SLAB = block(TheAfterModBlocks.REVERIE_SLAB);
	public static final RegistryObject<Item> REVERIE_STAIRS = block(TheAfterModBlocks.REVERIE_STAIRS);
	public static final RegistryObject<Item> REVERIE_FENCE = block(TheAfterModBlocks.REVERIE_FENCE);
	public static final RegistryObject<Item> REVERIE_FENCE_GATE = block(TheAfterModBlocks.REVERIE_FENCE_GATE);
	public static final RegistryObject<Item> REVERIE_DOOR = doubleBlock(TheAfterModBlocks.REVERIE_DOOR);
	public static final RegistryObject<Item> REVERIE_PRESSURE_PLATE = block(TheAfterModBlocks.REVERIE_PRESSURE_PLATE);
	/**
	 * The item name follows the block's registered id, so it matches the block even without an
	 * underscore in the field name.
	 */
	public static final RegistryObject<Item> REVERIETRAPDOOR = block(TheAfterModBlocks.REVERIETRAPDOOR);
	public static final RegistryObject<Item> PURPLE_TULIP = block(TheAfterModBlocks.PURPLE_TULIP);
	public static final RegistryObject<Item> YELLOW_TULIP = block(TheAfterModBlocks.YELLOW_TULIP);
	public static final RegistryObject<Item> FADING_MEMORY = block(TheAfterModBlocks.FADING_MEMORY);
	/**
	 * Registered by hand to use AlterMiddleDisplayItem in place of a plain BlockItem, but named
	 * from the block id the same way block() names its items.
	 */
	public static final RegistryObject<Item> ALTER_MIDDLE = REGISTRY.register(TheAfterModBlocks.ALTER_MIDDLE.getId().m_135815_(),
			() -> new AlterMiddleDisplayItem(TheAfterModBlocks.ALTER_MIDDLE.get(), new Item.Properties()));
	public static final RegistryObject<Item> FOUNTAINFILLER = block(TheAfterModBlocks.FOUNTAINFILLER);
	public static final RegistryObject<Item> FOUNTAINDESIGNATOR = block(TheAfterModBlocks.FOUNTAINDESIGNATOR);
	public static final RegistryObject<Item> CULT_OF_SCROLL = REGISTRY.register("cult_of_scroll", () -> new CultOfScrollItem());
	public static final RegistryObject<Item> FLASHBACK = REGISTRY.register("flashback", () -> new FlashbackItem());
	public static final RegistryObject<Item> MEMORY_SHARD = REGISTRY.register("memory_shard", () -> new MemoryShardItem());
	public static final RegistryObject<Item> REPULSE_BOW = REGISTRY.register("repulse_bow", () -> new RepulseBowItem());
	/**
	 * Each nested class of MemoryInfusedNetheriteItem is registered as a separate item under its
	 * own name.
	 */
	public static final RegistryObject<Item> MEMORY_INFUSED_NETHERITE_HELMET = REGISTRY.register("memory_infused_netherite_helmet", () -> new MemoryInfusedNetheriteItem.Helmet());
	public static final RegistryObject<Item> MEMORY_INFUSED_NETHERITE_CHESTPLATE = REGISTRY.register("memory_infused_netherite_chestplate",
			() -> new MemoryInfusedNetheriteItem.Chestplate());
	public static final RegistryObject<Item> MEMORY_INFUSED_NETHERITE_LEGGINGS = REGISTRY.register("memory_infused_netherite_leggings", () -> new MemoryInfusedNetheriteItem.Leggings());
	public static final RegistryObject<Item> MEMORY_INFUSED_NETHERITE_BOOTS = REGISTRY.register("memory_infused_netherite_boots", () -> new MemoryInfusedNetheriteItem.Boots());
	public static final RegistryObject<Item> MEMORY_INFUSED_NETHERITE_SWORD = REGISTRY.register("memory_infused_netherite_sword", () -> new MemoryInfusedNetheriteSwordItem());
	public static final RegistryObject<Item> MEMORY_INFUSED_NETHERITE_AXE = REGISTRY.register("memory_infused_netherite_axe", () -> new MemoryInfusedNetheriteAxeItem());
	public static final RegistryObject<Item> MEMORY_INFUSED_NETHERITE_PICKAXE = REGISTRY.register("memory_infused_netherite_pickaxe", () -> new MemoryInfusedNetheritePickaxeItem());
	public static final RegistryObject<Item> MEMORY_INFUSED_NETHERITE_HOE = REGISTRY.register("memory_infused_netherite_hoe", () -> new MemoryInfusedNetheriteHoeItem());
	public static final RegistryObject<Item> MEMORY_INFUSED_NETHERITE_SHOVEL = REGISTRY.register("memory_infused_netherite_shovel", () -> new MemoryInfusedNetheriteShovelItem());
	/**
	 * Both buckets are standalone item classes, not block items, so they are registered by name
	 * here rather than through block().
	 */
	public static final RegistryObject<Item> LIQUID_MEMORY_BUCKET = REGISTRY.register("liquid_memory_bucket", () -> new LiquidMemoryItem());
	public static final RegistryObject<Item> DORMANT_LIQUID_MEMORY_BUCKET = REGISTRY.register("dormant_liquid_memory_bucket", () -> new DormantLiquidMemoryItem());

	/**
	 * getId() is available before the block exists, so the name is taken at once, while
	 * block.get() stays inside the supplier because the block register must have fired before
	 * items are built.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	/**
	 * Same as block() but wraps the block in DoubleHighBlockItem, here used for the two door
	 * blocks.
	 */
	private static RegistryObject<Item> doubleBlock(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new DoubleHighBlockItem(block.get(), new Item.Properties()));
	}
}
