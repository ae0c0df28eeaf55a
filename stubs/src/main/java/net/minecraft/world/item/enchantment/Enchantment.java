// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package net.minecraft.world.item.enchantment;

public class Enchantment {
	private final String descriptionId;

	Enchantment(String descriptionId) {
		this.descriptionId = descriptionId;
	}
}
