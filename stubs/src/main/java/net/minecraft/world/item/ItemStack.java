// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);
	private final Item item;
	private int count;
	private Map<Enchantment, Integer> enchantments = new HashMap<>();

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public Item m_41720_() {
		return item;
	}

	public boolean isEmpty() {
		return item == null || count <= 0;
	}

	public int m_41613_() {
		return count;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public void m_41774_(int amount) {
		count -= amount;
	}

	/**
	 * Copying an empty stack gives a new object here, unlike Minecraft, which returns the shared
	 * EMPTY stack.
	 */
	public ItemStack m_41777_() {
		ItemStack copy = new ItemStack(item, count);
		copy.enchantments = new HashMap<>(enchantments);
		return copy;
	}

	public static boolean m_41656_(ItemStack first, ItemStack second) {
		return first.item == second.item;
	}

	public Map<Enchantment, Integer> getAllEnchantments() {
		return Map.copyOf(enchantments);
	}

	public void setEnchantments(Map<Enchantment, Integer> enchantments) {
		this.enchantments = new HashMap<>(enchantments);
	}
}
