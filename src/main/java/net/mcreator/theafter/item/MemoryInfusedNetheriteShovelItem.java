/*
 * Builds a shovel from an inline anonymous Tier with fixed values, handed to ShovelItem with a 1
 * attack damage modifier and -3 attack speed.
 */
package net.mcreator.theafter.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class MemoryInfusedNetheriteShovelItem extends ShovelItem {
	public MemoryInfusedNetheriteShovelItem() {
		// This tier differs from the hoe's only in its first three methods (1016, 20f, 2f); the
		// last three match.
		super(new Tier() {
			public int m_6609_() {
				return 1016;
			}

			public float m_6624_() {
				return 20f;
			}

			public float m_6631_() {
				return 2f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 25;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 1, -3f, new Item.Properties().m_41486_());
	}
}
