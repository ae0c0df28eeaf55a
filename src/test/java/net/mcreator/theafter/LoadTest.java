/*
 * JUnit checks that loading the mod registers what it should. They cover entry counts in the
 * the_after namespace of each registry, the funny-mode config, mob attributes and spawn placement,
 * creative tab contents in order, trader offers for the cult scroll, and when queued server work
 * runs. Each test begins with Main.start, which loads the mod and opens a world. The tests then
 * only read registries, build trade offers or tick the server.
 */
package net.mcreator.theafter;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Stream;

import net.mcreator.theafter.configuration.FunnyModeConfiguration;
import net.mcreator.theafter.init.TheAfterModEntities;
import net.mcreator.theafter.init.TheAfterModItems;
import net.mcreator.theafter.init.TheAfterModTabs;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class LoadTest {
	private ServerPlayer player;

	@BeforeEach
	void start() {
		player = net.minecraft.client.main.Main.start();
	}

	/**
	 * Counts only keys in the the_after namespace, so vanilla entries in the same registry don't
	 * shift the totals.
	 */
	private static long count(Registry<?> registry) {
		return registry.getKeys().stream().filter(id -> id.getNamespace().equals("the_after")).count();
	}

	/**
	 * Turns each stack into its item id, keeping the order, so the tab checks also pin the display
	 * order. String.valueOf turns a null key into the text "null" instead of throwing.
	 */
	private static List<String> ids(List<ItemStack> stacks) {
		return stacks.stream().map(s -> String.valueOf(ForgeRegistries.ITEMS.getKey(s.m_41720_()))).toList();
	}

	@Test
	void modLoadsEverything() {
		// Each total has to change with any block, item, entity or other registration added to or
		// removed from the mod.
		assertEquals(30, count(ForgeRegistries.BLOCKS));
		assertEquals(46, count(ForgeRegistries.ITEMS));
		assertEquals(3, count(ForgeRegistries.ENTITY_TYPES));
		assertEquals(4, count(ForgeRegistries.FLUIDS));
		assertEquals(2, count(Registry.get(ForgeRegistries.Keys.FLUID_TYPES)));
		assertEquals(1, count(ForgeRegistries.MOB_EFFECTS));
		assertEquals(2, count(ForgeRegistries.PARTICLE_TYPES));
		assertEquals(4, count(ForgeRegistries.SOUND_EVENTS));
		assertEquals(1, count(Registry.get(Registries.f_279569_)));
		assertTrue(ModLoadingContext.get().configs.contains(new ModConfig(ModConfig.Type.COMMON, FunnyModeConfiguration.SPEC, "funnymode.toml")));
		assertTrue(FunnyModeConfiguration.SPEC.values.contains(FunnyModeConfiguration.FUNNYMODE));
		// The path joins the section and the key with a dot, and the value loads as false.
		assertEquals("Funny Mode.FunnyMode", FunnyModeConfiguration.FUNNYMODE.path);
		assertFalse(FunnyModeConfiguration.FUNNYMODE.get());
		for (EntityType<?> type : List.of(TheAfterModEntities.GHOST_COW.get(), TheAfterModEntities.SITTING_ENDERMAN.get())) {
			assertNotNull(DefaultAttributes.getSupplier(type), type.toString());
			// Both mobs need a default attribute supplier whose base value for this attribute is
			// 10, and both must spawn on the ground.
			assertEquals(10, DefaultAttributes.getSupplier(type).getBaseValue(Attributes.f_22276_));
			assertEquals(SpawnPlacements.Type.ON_GROUND, SpawnPlacements.getPlacementType(type));
		}
	}

	@Test
	void creativeTabsHoldTheirEntries() {
		String m = "memory_infused_netherite_";
		// The expected ids, space separated, in display order. Each one gets the the_after: prefix
		// before the comparison.
		String expected = "rose purple_tulip yellow_tulip iridescent_tulip black_tulip fading_memory lost_log lost_plank lost_slab lost_stairs lost_fence lost_fence_gate lost_door lost_pressure_plate lost_trapdoor reverie_log lost_button reverie_plank reverie_slab reverie_stairs reverie_fence reverie_fence_gate reverie_door reverie_pressure_plate reverietrapdoor alter_middle flashback cult_of_scroll memory_shard "
				+ m + "helmet " + m + "chestplate " + m + "leggings " + m + "boots " + m + "sword " + m + "axe " + m + "pickaxe " + m + "hoe";
		assertEquals(Stream.of(expected.split(" ")).map(s -> "the_after:" + s).toList(), ids(TheAfterModTabs.AFTER.get().getDisplayItems()));
		// These three items appear in a vanilla tab instead, in this order.
		assertEquals(List.of("the_after:totem_of_the_after", "the_after:repulse_bow", "the_after:" + m + "shovel"),
				ids(Registry.get(Registries.f_279569_).getValue(CreativeModeTabs.f_256869_.location()).getDisplayItems()));
	}

	/**
	 * Builds every listing's offer with null for both arguments and returns the first one that
	 * yields exactly one scroll. orElseThrow throws NoSuchElementException if no listing does.
	 */
	private static MerchantOffer scrollOffer(List<VillagerTrades.ItemListing> listings) {
		Item scroll = TheAfterModItems.CULT_OF_SCROLL.get();
		return listings.stream().map(l -> l.getOffer(null, null)).filter(o -> o.getResult().m_41720_() == scroll && o.getResult().m_41613_() == 1).findFirst().orElseThrow();
	}

	@Test
	void tradersSellTheCultScroll() {
		// From the wandering trader's pool under key 1: a single cost of 12 items, with no second
		// cost.
		MerchantOffer wandering = scrollOffer(VillagerTrades.WANDERING_TRADER_TRADES.get(1));
		assertEquals(Items.f_42616_, wandering.getCostA().m_41720_());
		assertEquals(12, wandering.getCostA().m_41613_());
		assertTrue(wandering.getCostB().isEmpty());
		// From level 3 of a villager profession: a cost of 6 items, plus a second item.
		MerchantOffer cartographer = scrollOffer(VillagerTrades.TRADES.get(VillagerProfession.f_35588_).get(3));
		assertEquals(Items.f_42616_, cartographer.getCostA().m_41720_());
		assertEquals(6, cartographer.getCostA().m_41613_());
		assertEquals(Items.f_42676_, cartographer.getCostB().m_41720_());
	}

	@Test
	void queuedServerWorkRunsOnceAfterItsTicks() {
		MinecraftServer server = player.m_284548_().m_7654_();
		AtomicInteger runs = new AtomicInteger();
		// Work queued with a delay of 3 must run on the third tick after queueing, not before, and
		// only once. The five extra ticks confirm it doesn't repeat.
		TheAfterMod.queueServerWork(3, runs::incrementAndGet);
		server.tick();
		server.tick();
		assertEquals(0, runs.get());
		server.tick();
		assertEquals(1, runs.get());
		for (int i = 0; i < 5; i++)
			server.tick();
		assertEquals(1, runs.get());
	}
}
