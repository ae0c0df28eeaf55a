/*
 * Set of armor pieces whose base constructor builds an identical anonymous ArmorMaterial for each
 * piece, giving all four the same per-slot tables and constants. The nested Helmet, Chestplate,
 * Leggings and Boots differ only in the slot type they pass up and in the procedure their
 * onArmorTick forwards to. Each is built with m_41486_ properties, and each tick hook passes on
 * only the player, ignoring the stack and the level.
 */
package net.mcreator.theafter.item;

import net.mcreator.theafter.procedures.MemoryInfusedNetheriteBootsTickEventProcedure;
import net.mcreator.theafter.procedures.MemoryInfusedNetheriteChestplateTickEventProcedure;
import net.mcreator.theafter.procedures.MemoryInfusedNetheriteHelmetTickEventProcedure;
import net.mcreator.theafter.procedures.MemoryInfusedNetheriteLeggingsTickEventProcedure;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class MemoryInfusedNetheriteItem extends ArmorItem {
	public MemoryInfusedNetheriteItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// type.m_266308_().m_20749_() picks the array entry, then the value is multiplied
				// by 40; indices 0 to 3 give 520, 600, 640 and 440, and any index outside 0 to 3
				// would throw ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 40;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// Uses the same index into 3, 6, 8 and 3, so an index of 2 gives 8; a new array is
				// allocated on every call.
				return new int[]{3, 6, 8, 3}[type.m_266308_().m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 25;
			}

			@Override
			public SoundEvent m_7344_() {
				// The sound is looked up by key in the Forge sound registry on every call, and
				// whatever the registry returns for that key is passed on.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));
			}

			@Override
			public Ingredient m_6230_() {
				// The Ingredient getter wraps a single stack of the parent item f_42418_.
				return Ingredient.m_43927_(new ItemStack(Items.f_42418_));
			}

			@Override
			public String m_6082_() {
				return "memory_infused_netherite";
			}

			@Override
			public float m_6651_() {
				return 3f;
			}

			@Override
			public float m_6649_() {
				return 0.1f;
			}
		}, type, properties);
	}

	/**
	 * Each piece type is fixed by its constructor, so the slot index used in the material tables
	 * above always matches the piece.
	 */
	public static class Helmet extends MemoryInfusedNetheriteItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties().m_41486_());
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			MemoryInfusedNetheriteHelmetTickEventProcedure.execute(entity);
		}
	}

	public static class Chestplate extends MemoryInfusedNetheriteItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_());
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			MemoryInfusedNetheriteChestplateTickEventProcedure.execute(entity);
		}
	}

	public static class Leggings extends MemoryInfusedNetheriteItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_());
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			MemoryInfusedNetheriteLeggingsTickEventProcedure.execute(entity);
		}
	}

	public static class Boots extends MemoryInfusedNetheriteItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties().m_41486_());
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			MemoryInfusedNetheriteBootsTickEventProcedure.execute(entity);
		}
	}
}
