/*
 * Bucket item bound to the dormant liquid memory source fluid rather than its flowing variant,
 * with properties built from Items.f_42446_, 1 and Rarity.COMMON.
 */
package net.mcreator.theafter.item;

import net.mcreator.theafter.init.TheAfterModFluids;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;

public class DormantLiquidMemoryItem extends BucketItem {
	public DormantLiquidMemoryItem() {
		super(TheAfterModFluids.DORMANT_LIQUID_MEMORY, new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
