/*
 * Adds CULT_OF_SCROLL offers through listeners on the Forge event bus: one generic
 * wandering-trader trade and one level-3 trade for a single villager profession.
 */
package net.mcreator.theafter.init;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TheAfterModTrades {
	@SubscribeEvent
	public static void registerWanderingTrades(WandererTradesEvent event) {
		// Twelve of Items.f_42616_ buy one scroll; the offer allows 10 uses, gives 5 experience
		// and has a 0.05 price multiplier.
		event.getGenericTrades().add(new BasicItemListing(new ItemStack(Items.f_42616_, 12), new ItemStack(TheAfterModItems.CULT_OF_SCROLL.get()), 10, 5, 0.05f));
	}

	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		if (event.getType() == VillagerProfession.f_35588_) {
			// Trade lists are keyed by villager level, so get(3) puts this two-cost offer, six of
			// f_42616_ plus one f_42676_, on level 3 with the same uses, experience and multiplier
			// as the wandering trade.
			event.getTrades().get(3).add(new BasicItemListing(new ItemStack(Items.f_42616_, 6), new ItemStack(Items.f_42676_), new ItemStack(TheAfterModItems.CULT_OF_SCROLL.get()), 10, 5, 0.05f));
		}
	}
}
