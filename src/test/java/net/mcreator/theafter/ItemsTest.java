/*
 * JUnit tests that drive the mod's items through a new world. Each test gets a player, its level
 * and its server from Main.start. It then either calls an item's use method directly or ticks the
 * server, and checks chat, position, cooldowns, effects and the items held. The cult scroll tests
 * put structure starts into the level's placedStructures map and read back what the scroll says.
 * The flashback tests let the server record positions, then follow the rewind tick by tick and
 * count the position packets sent.
 */
package net.mcreator.theafter;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import net.mcreator.theafter.init.TheAfterModEntities;
import net.mcreator.theafter.init.TheAfterModItems;
import net.mcreator.theafter.init.TheAfterModMobEffects;
import net.mcreator.theafter.procedures.FlashbackRecordingProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundPlayerPositionPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ItemsTest {
	/**
	 * Id of the structure the scroll reports on. Tests that place it must register it in the
	 * structure registry first, because place() looks it up there by key.
	 */
	static final ResourceLocation CULT = new ResourceLocation("the_after", "cult_house_surface");
	ServerPlayer player;
	ServerLevel level;
	MinecraftServer server;

	/**
	 * Main.start builds a new server, level and player for every test, so placed structures, chat
	 * lines and cooldowns don't carry from one test to the next.
	 */
	@BeforeEach
	void start() {
		player = net.minecraft.client.main.Main.start();
		level = player.m_284548_();
		server = level.m_7654_();
	}

	Registry<Structure> structures() {
		return server.registryAccess().m_175515_(Registries.f_256944_);
	}

	/**
	 * Records the registered cult house at (x, 64, z). y is fixed, and only the x and z offsets
	 * from the player show in the scroll's text.
	 */
	void place(int x, int z) {
		level.m_7726_().m_8481_().placedStructures.put(new BlockPos(x, 64, z), structures().m_246971_(ResourceKey.m_135785_(Registries.f_256944_, CULT)));
	}

	/**
	 * Returns the newest chat line after one use. The assertion requires the same text as the
	 * newest action-bar line, so each use has to send both.
	 */
	String scroll() {
		TheAfterModItems.CULT_OF_SCROLL.get().m_7203_(level, player, InteractionHand.MAIN_HAND);
		String chat = player.chat.get(player.chat.size() - 1).getString();
		assertEquals(chat, player.actionBar.get(player.actionBar.size() - 1).getString());
		return chat;
	}

	@Test
	void cultScrollAnswersThenRemembers() {
		structures().register(CULT, new Structure());
		place(320, -480);
		// The player starts at (0.5, 64, 0.5), so a structure at x 320, z -480 reads as 320 east
		// and 480 north; north is negative z.
		assertTrue(scroll().contains("320 steps east and 480 steps north"));
		// With the map emptied, the second use must still give the earlier spot, in the wording
		// for a remembered result.
		level.m_7726_().m_8481_().placedStructures.clear();
		assertTrue(scroll().contains("remain at 320 paces east, 480 paces north"));
	}

	@Test
	void cultScrollUnknownOrOutOfRange() {
		// Before CULT is registered, the scroll reports the place as unknown.
		assertTrue(scroll().contains("places unknown"));
		structures().register(CULT, new Structure());
		// A structure 1700 blocks east on its own reads as hidden. With one added 1590 blocks
		// south, that one is reported, as a negative count of steps north.
		place(1700, 0);
		assertTrue(scroll().contains("remains hidden"));
		place(0, 1590);
		assertTrue(scroll().contains("0 steps east and -1590 steps north"));
	}

	double x() {
		return player.m_20185_();
	}

	/**
	 * Counts the position packets sent on the player's connection. The flashback test requires at
	 * least three of them during a rewind.
	 */
	long positionPackets() {
		return player.f_8906_.sent.stream().filter(p -> p instanceof ClientboundPlayerPositionPacket).count();
	}

	void useFlashback() {
		TheAfterModItems.FLASHBACK.get().m_7203_(level, player, InteractionHand.MAIN_HAND);
	}

	@Test
	void flashbackRewindsToOldestPosition() {
		Item flashback = TheAfterModItems.FLASHBACK.get();
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(flashback));
		// Another player online, and the client's own copy of the player, tick as well
		server.m_6846_().placeNewPlayer(new ServerPlayer(server, level));
		// This Player lives on the client's copy of the level. Posting its tick event below checks
		// that the rewind and the recording act only on the server player.
		Player client = new Player(Minecraft.m_91087_().f_91073_);
		// Forty ticks at the start spot give the recording its oldest positions. The jump to x
		// 100.5 and one more tick add a newer snapshot.
		for (int i = 0; i < 40; i++)
			server.tick();
		player.m_6021_(100.5, 64, 0.5);
		server.tick();
		useFlashback();
		// One use puts a 1200-tick cooldown on the item.
		assertEquals(1200, player.m_36335_().cooldowns.get(flashback));
		server.tick();
		// The first tick goes 30% of the way from 100.5 toward the previous snapshot at 0.5: 100.5
		// - 0.3 × 100 = 70.5.
		assertEquals(70.5, x(), 1e-9, "one snapshot back a tick, 30% of the way");
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, client));
		assertEquals(70.5, x(), 1e-9, "the client's tick moves nothing");
		assertEquals(0, FlashbackRecordingProcedure.getSnapshotCount(client), "the client's tick records nothing");
		double last = x();
		for (int i = 0; i < 3; i++) {
			server.tick();
			assertTrue(x() < last, "moves back each tick");
			last = x();
		}
		// Within these 50 ticks the rewind must reach the oldest position, x 0.5 and y 64, to
		// within 0.05.
		for (int i = 0; i < 50; i++)
			server.tick();
		assertEquals(0.5, x(), 0.05);
		assertEquals(64, player.m_20186_(), 1e-6);
		assertTrue(positionPackets() >= 3);
	}

	@Test
	void flashbackStopsOnSecondUseAndNeedsARecord() {
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TheAfterModItems.FLASHBACK.get()));
		// Using the item before any tick has recorded a position starts nothing: the player is not
		// moved and no packet is sent.
		useFlashback();
		player.m_6021_(50.5, 64, 0.5);
		for (int i = 0; i < 5; i++)
			server.tick();
		assertEquals(50.5, x(), 1e-9, "no record: nothing moves");
		assertEquals(0, positionPackets());
		player.m_6021_(100.5, 64, 0.5);
		server.tick();
		useFlashback();
		server.tick();
		double stopped = x();
		assertTrue(stopped < 100.5);
		// A second use during a rewind halts it at the current x, and later ticks don't move the
		// player.
		useFlashback();
		for (int i = 0; i < 10; i++)
			server.tick();
		assertEquals(stopped, x(), 1e-9, "stays put after the second use");
	}

	@Test
	void armourPiecesGiveTheirEffects() {
		player.m_8061_(EquipmentSlot.HEAD, new ItemStack(TheAfterModItems.MEMORY_INFUSED_NETHERITE_HELMET.get()));
		player.m_8061_(EquipmentSlot.CHEST, new ItemStack(TheAfterModItems.MEMORY_INFUSED_NETHERITE_CHESTPLATE.get()));
		player.m_8061_(EquipmentSlot.LEGS, new ItemStack(TheAfterModItems.MEMORY_INFUSED_NETHERITE_LEGGINGS.get()));
		player.m_8061_(EquipmentSlot.FEET, new ItemStack(TheAfterModItems.MEMORY_INFUSED_NETHERITE_BOOTS.get()));
		// One server tick with all four pieces worn must apply all four effects, among them the
		// mod's Hope effect.
		server.tick();
		for (var effect : List.of(MobEffects.f_19606_, TheAfterModMobEffects.HOPE.get(), MobEffects.f_19596_, MobEffects.f_19603_))
			assertNotNull(player.getEffect(effect), effect.toString());
	}

	@Test
	void swordPushesTargetUp() {
		Entity cow = TheAfterModEntities.GHOST_COW.get().m_262496_(level, new BlockPos(2, 64, 2), MobSpawnType.MOB_SUMMONED);
		double before = cow.getDeltaMovement().f_82480_;
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TheAfterModItems.MEMORY_INFUSED_NETHERITE_SWORD.get()));
		// A hit with the sword must add exactly 0.4 to the target's vertical speed within the
		// attack call, with no tick in between.
		player.m_5706_(cow);
		assertEquals(before + 0.4, cow.getDeltaMovement().f_82480_, 1e-9);
	}

	@Test
	void memoryShardInfusesTheOffHandNetherite() {
		// Maps each vanilla netherite piece to its infused version. Each round puts a new single
		// shard in the main hand and the piece in the off hand.
		Map<Item, Item> infuse = Map.of(Items.f_42480_, TheAfterModItems.MEMORY_INFUSED_NETHERITE_HELMET.get(),
				Items.f_42481_, TheAfterModItems.MEMORY_INFUSED_NETHERITE_CHESTPLATE.get(),
				Items.f_42482_, TheAfterModItems.MEMORY_INFUSED_NETHERITE_LEGGINGS.get(),
				Items.f_42483_, TheAfterModItems.MEMORY_INFUSED_NETHERITE_BOOTS.get(),
				Items.f_42393_, TheAfterModItems.MEMORY_INFUSED_NETHERITE_SWORD.get(),
				Items.f_42396_, TheAfterModItems.MEMORY_INFUSED_NETHERITE_AXE.get(),
				Items.f_42395_, TheAfterModItems.MEMORY_INFUSED_NETHERITE_PICKAXE.get(),
				Items.f_42397_, TheAfterModItems.MEMORY_INFUSED_NETHERITE_HOE.get(),
				Items.f_42394_, TheAfterModItems.MEMORY_INFUSED_NETHERITE_SHOVEL.get());
		Item shard = TheAfterModItems.MEMORY_SHARD.get();
		infuse.forEach((netherite, infused) -> {
			player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(shard));
			player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(netherite));
			shard.m_7203_(level, player, InteractionHand.MAIN_HAND);
			// The infused result has to end up in the main hand, where the shard was.
			assertSame(infused, player.m_21205_().m_41720_(), netherite.toString());
		});
		// An off-hand item that can't be infused changes nothing: the same stack objects stay in
		// both hands, and all 3 shards remain.
		ItemStack held = new ItemStack(shard, 3), emerald = new ItemStack(Items.f_42616_);
		player.m_21008_(InteractionHand.MAIN_HAND, held);
		player.m_21008_(InteractionHand.OFF_HAND, emerald);
		shard.m_7203_(level, player, InteractionHand.MAIN_HAND);
		assertSame(held, player.m_21205_());
		assertEquals(3, held.m_41613_());
		assertSame(emerald, player.m_21206_());
		// Infusing takes the off-hand piece and one shard; the other shards stay
		player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42394_));
		shard.m_7203_(level, player, InteractionHand.MAIN_HAND);
		// With 3 shards held, the hands swap: the infused shovel goes to the main hand and the 2
		// left-over shards to the off hand.
		assertInstanceOf(ShovelItem.class, player.m_21205_().m_41720_());
		assertSame(shard, player.m_21206_().m_41720_());
		assertEquals(2, player.m_21206_().m_41613_());
	}
}
