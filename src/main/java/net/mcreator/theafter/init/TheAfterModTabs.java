/*
 * Registers one mod creative tab, "after", and adds to an existing vanilla tab. The tab's title
 * comes from a translation key, its icon from the FADING_MEMORY block's item, and its contents
 * from a callback that lists blocks first and then items in a fixed order. Icon and contents are
 * given as lambdas, so the block and item registries are read when those lambdas run, not when
 * this class loads. A separate MOD-bus listener adds three further items to one vanilla tab.
 */
package net.mcreator.theafter.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TheAfterModTabs {
	/**
	 * Creative tabs are registry entries too, so they go through a deferred register for the
	 * "the_after" namespace that must be attached to the mod event bus.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "the_after");
	public static final RegistryObject<CreativeModeTab> AFTER = REGISTRY.register("after",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.the_after.after")).m_257737_(() -> new ItemStack(TheAfterModBlocks.FADING_MEMORY.get())).m_257501_((parameters, tabData) -> {
				// Blocks go in through their m_5456_ form, while the items further down are passed
				// directly; entries appear in the tab in the order of these calls, so reordering
				// lines reorders the tab.
				tabData.m_246326_(TheAfterModBlocks.ROSE.get().m_5456_());
				tabData.m_246326_(TheAfterModBlocks.PURPLE_TULIP.get().m_5456_());
				tabData.m_246326_(TheAfterModBlocks.YELLOW_TULIP.get().m_5456_());
				tabData.m_246326_(TheAfterModBlocks.IRIDESCENT_TULIP.get().m_5456_());
				tabData.m_246326_(TheAfterModBlocks.BLACK_TULIP.get().m_5456_());
				tabData.m_246326_(TheAfterModBlocks.FADING_MEMORY.get().m_5456_());
				tabData.m_246326_(TheAfterModBlocks.LOST_LOG.get().m_5456_());
				tabData.m_246326_(TheAfterModBlocks.LOST_PLANK.get().m_5456_());
				tabData.m_246326_(TheAfterModBlocks.LOST_SLAB.get().m_5456_());
				tabData.m_246326_(TheAfterModBlocks.LOST_STAIRS.get().m_5456_());
				tabData.m_246326_(TheAfterModBlocks.LOST_FENCE.get().m_5456_());
				tabData.m_246326_(TheAfterModBlocks.LOST_FENCE_GATE.get().m_5456_());
				tabData.m_246326_(TheAfterModBlocks.LOST_DOOR.get().m_5456_());
				tabData.m_246326_(TheAfterModBlocks.LOST_PRESSURE_PLATE.get().m_5456_());
				tabData.m_246326_(TheAfterModBlocks.LOST_TRAPDOOR.get().m_5456_());
				tabData.m_246326_(TheAfterModBlocks.REVERIE_LOG.get().m_5456_());
				tabData.m_246326_(TheAfterModBlocks.LOST_BUTTON.get().m_5456_());
				tabData.m_246326_(TheAfterModBlocks.REVERIE_PLANK.get().m_5456_());
				tabData.m_246326_(TheAfterModBlocks.REVERIE_SLAB.get().m_5456_());
				tabData.m_246326_(TheAfterModBlocks.REVERIE_STAIRS.get().m_5456_());
				tabData.m_246326_(TheAfterModBlocks.REVERIE_FENCE.get().m_5456_());
				tabData.m_246326_(TheAfterModBlocks.REVERIE_FENCE_GATE.get().m_5456_());
				tabData.m_246326_(TheAfterModBlocks.REVERIE_DOOR.get().m_5456_());
				tabData.m_246326_(TheAfterModBlocks.REVERIE_PRESSURE_PLATE.get().m_5456_());
				tabData.m_246326_(TheAfterModBlocks.REVERIETRAPDOOR.get().m_5456_());
				tabData.m_246326_(TheAfterModBlocks.ALTER_MIDDLE.get().m_5456_());
				// Mod items follow the blocks; the memory-infused shovel is not listed here but is
				// added to the vanilla tab below.
				tabData.m_246326_(TheAfterModItems.FLASHBACK.get());
				tabData.m_246326_(TheAfterModItems.CULT_OF_SCROLL.get());
				tabData.m_246326_(TheAfterModItems.MEMORY_SHARD.get());
				tabData.m_246326_(TheAfterModItems.MEMORY_INFUSED_NETHERITE_HELMET.get());
				tabData.m_246326_(TheAfterModItems.MEMORY_INFUSED_NETHERITE_CHESTPLATE.get());
				tabData.m_246326_(TheAfterModItems.MEMORY_INFUSED_NETHERITE_LEGGINGS.get());
				tabData.m_246326_(TheAfterModItems.MEMORY_INFUSED_NETHERITE_BOOTS.get());
				tabData.m_246326_(TheAfterModItems.MEMORY_INFUSED_NETHERITE_SWORD.get());
				tabData.m_246326_(TheAfterModItems.MEMORY_INFUSED_NETHERITE_AXE.get());
				tabData.m_246326_(TheAfterModItems.MEMORY_INFUSED_NETHERITE_PICKAXE.get());
				tabData.m_246326_(TheAfterModItems.MEMORY_INFUSED_NETHERITE_HOE.get());
			}).m_257652_());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The event fires once for every tab being built, so this key check limits the three
		// additions to the tab identified by CreativeModeTabs.f_256869_, and every other tab
		// passes through unchanged.
		if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(TheAfterModItems.TOTEM_OF_THE_AFTER.get());
			tabData.m_246326_(TheAfterModItems.REPULSE_BOW.get());
			tabData.m_246326_(TheAfterModItems.MEMORY_INFUSED_NETHERITE_SHOVEL.get());
		}
	}
}
