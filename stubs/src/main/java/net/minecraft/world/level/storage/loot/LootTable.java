// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

// A plain table: one stack of one item, one more for each level of Fortune on the tool (block tables) or of Looting on the killer's main-hand item (entity tables).
public class LootTable {
	public static final LootTable EMPTY = new LootTable(null);
	private final Item item;

	public LootTable(Item item) {
		this.item = item;
	}

	public ArrayList<ItemStack> m_287195_(LootParams params) {
		ArrayList<ItemStack> drops = new ArrayList<>();
		if (item != null) {
			boolean block = params.getParamSet() == LootContextParamSets.f_81421_;
			ItemStack tool = block ? params.getParameter(LootContextParams.f_81463_)
					: params.getParameter(LootContextParams.f_81458_) instanceof LivingEntity killer ? killer.m_21205_() : null;
			int bonus = tool == null ? 0 : EnchantmentHelper.m_44843_(block ? Enchantments.f_44987_ : Enchantments.f_44982_, tool);
			drops.add(new ItemStack(item, 1 + bonus));
		}
		return drops;
	}
}
