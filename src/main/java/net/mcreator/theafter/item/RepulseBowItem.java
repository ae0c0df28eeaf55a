/*
 * Bow with the parent bow's behaviour; only the stack size is set, to 1.
 */
package net.mcreator.theafter.item;

import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;

public class RepulseBowItem extends BowItem {
	public RepulseBowItem() {
		super(new Item.Properties().m_41487_(1));
	}
}
