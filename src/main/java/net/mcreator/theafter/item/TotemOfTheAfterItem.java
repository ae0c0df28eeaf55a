/*
 * Plain item limited to stacks of 1, with no behaviour of its own.
 */
package net.mcreator.theafter.item;

import net.minecraft.world.item.Item;

public class TotemOfTheAfterItem extends Item {
	public TotemOfTheAfterItem() {
		super(new Item.Properties().m_41487_(1));
	}
}
