/*
 * Integration tests that drive the altar ritual, LiminalFountainProcedure and liquid memory on a
 * running server. They check placed blocks, particle packets sent to the player, recorded sounds
 * and world variables. Each test starts from a fresh player from Main.start(), treats the player's
 * level as the After and looks up the overworld by key. Fountains are stopped after each test so
 * one test's fountain can't affect the next.
 */
package net.mcreator.theafter;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.theafter.init.TheAfterModBlocks;
import net.mcreator.theafter.init.TheAfterModFluids;
import net.mcreator.theafter.init.TheAfterModItems;
import net.mcreator.theafter.init.TheAfterModParticleTypes;
import net.mcreator.theafter.network.TheAfterModVariables.WorldVariables;
import net.mcreator.theafter.procedures.LiminalFountainProcedure;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundLevelParticlesPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

class BlocksTest {
	/**
	 * Created locally by name and used with setValue to light or unlight candle states.
	 */
	private static final BooleanProperty LIT = BooleanProperty.m_61465_("lit");
	private ServerPlayer player;
	private ServerLevel level;
	private ServerLevel overworld;
	private MinecraftServer server;

	@BeforeEach
	void start() {
		player = Main.start();
		level = player.m_284548_();
		server = level.m_7654_();
		// Looked up by registry key so tests can check behaviour outside the player's dimension.
		overworld = server.getLevel(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld")));
	}

	@AfterEach
	void stop() {
		LiminalFountainProcedure.stopAllFountains();
	}

	private long sent(ParticleOptions particle) {
		// Counts over a copy of the packets sent so far and compares particles by identity. A
		// simple particle type is its own options object, so it can be passed in directly.
		return List.copyOf(player.f_8906_.sent).stream().filter(p -> p instanceof ClientboundLevelParticlesPacket q && q.particle() == particle).count();
	}

	private Block at(ServerLevel l, int x, int y, int z) {
		return l.m_8055_(new BlockPos(x, y, z)).m_60734_();
	}

	// Non-air blocks in the fountain's reach around (x, y, z)
	private int blocksAround(ServerLevel l, int x, int y, int z) {
		// Scans 15 × 64 × 15 = 14,400 positions: x and z within 7 of the centre, and y from the
		// centre up by 63.
		int n = 0;
		for (int i = -7; i <= 7; i++)
			for (int j = 0; j < 64; j++)
				for (int k = -7; k <= 7; k++)
					n += l.m_8055_(new BlockPos(x + i, y + j, z + k)).m_60795_() ? 0 : 1;
		return n;
	}

	// Altar at c with its lanterns and lit candles; returns the 12 ritual positions (candles first)
	private BlockPos[] ritual(BlockPos c) {
		level.m_7731_(c, TheAfterModBlocks.ALTER_MIDDLE.get().m_49966_(), 3);
		// The first eight offsets are the (±1, ±2) and (±2, ±1) knight-move spots; the last four
		// sit two blocks straight out along each axis.
		int[][] offsets = { { -1, -2 }, { 1, -2 }, { -1, 2 }, { 1, 2 }, { -2, -1 }, { -2, 1 }, { 2, -1 }, { 2, 1 }, { 2, 0 }, { 0, 2 }, { 0, -2 }, { -2, 0 } };
		BlockPos[] positions = new BlockPos[12];
		for (int i = 0; i < 12; i++) {
			positions[i] = c.m_7918_(offsets[i][0], 0, offsets[i][1]);
			level.m_7731_(positions[i], i < 8 ? Blocks.f_152517_.m_49966_().setValue(LIT, true) : Blocks.f_50682_.m_49966_(), 3);
		}
		return positions;
	}

	private void rightClickAltar(BlockPos c) {
		BlockState altar = level.m_8055_(c);
		// Calls the altar block's use handler directly with the main hand and a null hit result.
		altar.m_60734_().m_6227_(altar, level, c, player, InteractionHand.MAIN_HAND, null);
	}

	@Test
	void altarRitualUsesTotemAndStartsFountain() {
		BlockPos c = new BlockPos(10, 64, 10);
		BlockPos[] positions = ritual(c);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42747_));
		// With every candle lit and the totem in hand, the click must consume the totem, clear all
		// 12 ritual blocks and send 12 particle packets.
		rightClickAltar(c);
		assertTrue(player.m_21205_().isEmpty());
		for (BlockPos p : positions)
			assertTrue(level.m_8055_(p).m_60795_(), p.toString());
		assertEquals(12, sent(ParticleTypes.f_123759_));
		assertTrue(level.sounds.contains(SoundEvents.f_11887_));
		assertTrue(level.sounds.contains(SoundEvents.f_11937_));
		// The ritual records its centre in the world variables and marks the fountain as running
		// in this dimension.
		WorldVariables v = WorldVariables.get(level);
		assertTrue(v.FountainActivated);
		assertEquals(List.of(10.0, 64.0, 10.0), List.of(v.FountainX, v.FountainY, v.FountainZ));
		assertTrue(LiminalFountainProcedure.isFountainActiveInDimension(level.m_46472_()));
	}

	@Test
	void altarRitualNeedsEveryCandleLitAndTheTotem() {
		BlockPos c = new BlockPos(10, 64, 10);
		BlockPos[] positions = ritual(c);
		ItemStack totem = new ItemStack(Items.f_42747_);
		player.m_21008_(InteractionHand.MAIN_HAND, totem);
		// Unlighting the last candle, index 7, must make the click a no-op that leaves the totem
		// stack at 1.
		level.m_7731_(positions[7], Blocks.f_152517_.m_49966_().setValue(LIT, false), 3);
		rightClickAltar(c);
		assertEquals(1, totem.m_41613_());
		level.m_7731_(positions[7], Blocks.f_152517_.m_49966_().setValue(LIT, true), 3);
		// With every candle lit again, a wrong item in hand must also be refused and left at count
		// 1.
		ItemStack emerald = new ItemStack(Items.f_42616_);
		player.m_21008_(InteractionHand.MAIN_HAND, emerald);
		rightClickAltar(c);
		assertEquals(1, emerald.m_41613_());
		// Both failed attempts must leave every ritual block, the world flag and the particle
		// count untouched.
		for (int i = 0; i < 12; i++)
			assertSame(i < 8 ? Blocks.f_152517_ : Blocks.f_50682_, level.m_8055_(positions[i]).m_60734_());
		assertFalse(WorldVariables.get(level).FountainActivated);
		assertFalse(LiminalFountainProcedure.isFountainActiveInDimension(level.m_46472_()));
		assertEquals(0, sent(ParticleTypes.f_123759_));
	}

	@Test
	void ritualCentreFlamesAndStartsFountainOnceInTheAfterOnly() {
		BlockPos c = new BlockPos(5, 64, 5);
		// An altar centre alone, with no click, is placed in both dimensions; one server tick is
		// enough to start the fountain in the After.
		level.m_7731_(c, TheAfterModBlocks.ALTER_MIDDLE.get().m_49966_(), 3);
		overworld.m_7731_(c, TheAfterModBlocks.ALTER_MIDDLE.get().m_49966_(), 3);
		server.tick();
		WorldVariables v = WorldVariables.get(level);
		assertTrue(LiminalFountainProcedure.isFountainActiveInDimension(level.m_46472_()));
		assertTrue(v.FountainActivated);
		assertEquals(List.of(5.0, 64.0, 5.0), List.of(v.FountainX, v.FountainY, v.FountainZ));
		// After stopping, 60 more ticks confirm that the centre keeps emitting its particle
		// without restarting the fountain. The overworld centre never starts one.
		LiminalFountainProcedure.stopFountain(level.m_46472_());
		for (int i = 0; i < 60; i++)
			server.tick();
		assertTrue(sent(ParticleTypes.f_175834_) > 0);
		assertFalse(LiminalFountainProcedure.isFountainActiveInDimension(level.m_46472_()));
		assertFalse(LiminalFountainProcedure.isFountainActiveInDimension(overworld.m_46472_()));
		assertFalse(WorldVariables.get(overworld).FountainActivated);
	}

	@Test
	void liminalFountainBuildsReplacesAndStops() throws InterruptedException {
		Block designator = TheAfterModBlocks.FOUNTAINDESIGNATOR.get();
		// A block in the path of the overworld fountain that must survive both building and
		// stopping.
		overworld.m_7731_(new BlockPos(0, 75, 0), Blocks.f_50069_.m_49966_(), 3);
		LiminalFountainProcedure.triggerLiminalFountain(level, 20, 64, 20);
		LiminalFountainProcedure.triggerLiminalFountain(overworld, 0, 70, 0);
		// Building is not immediate. The test waits 9 s, then polls for up to 300 more rounds of
		// 100 ms each. It stops once the After's base block and the overworld column top at y 112
		// (70 + 42) are both in place.
		Thread.sleep(9000);
		boolean built = false;
		for (int i = 0; i < 300 && !(built && at(overworld, 0, 112, 0) == designator); i++) {
			Thread.sleep(100);
			// Checked before each tick: the After's base block may change only across a server
			// tick, never between polls.
			assertEquals(built, at(level, 20, 64, 20) == designator, "the fountain's blocks go up on a server tick only");
			server.tick();
			built = at(level, 20, 64, 20) == designator;
		}
		// The After column fills y 64 to 106, 43 blocks, capped at 107. Each of the four side arms
		// fills y 64 to 91, 28 blocks, capped at 92. The diagonal neighbour at the base also gets
		// the cap block.
		for (int y = 64; y < 107; y++)
			assertSame(TheAfterModBlocks.FOUNTAINDESIGNATOR.get(), at(level, 20, y, 20), "column at " + y);
		assertSame(Blocks.f_152480_, at(level, 20, 107, 20));
		int[][] arms = { { 1, 0 }, { -1, 0 }, { 0, 1 }, { 0, -1 } };
		for (int[] a : arms) {
			for (int y = 64; y < 92; y++)
				assertSame(TheAfterModBlocks.FOUNTAINFILLER.get(), at(level, 20 + a[0], y, 20 + a[1]), "arm at " + y);
			assertSame(Blocks.f_152480_, at(level, 20 + a[0], 92, 20 + a[1]));
		}
		assertSame(Blocks.f_152480_, at(level, 21, 64, 21));
		assertTrue(sent(TheAfterModParticleTypes.FOUNTAIN.get()) > 0);
		assertTrue(sent(TheAfterModParticleTypes.FOUNTAIN_WHITE.get()) > 0);
		assertSame(Blocks.f_50069_, at(overworld, 0, 75, 0), "the fountain keeps what stood in its way");
		int overworldBlocks = blocksAround(overworld, 0, 70, 0);
		// The column and four arms alone give 43 + 4 × 28 = 155 blocks, so the overworld count
		// must exceed that.
		assertTrue(overworldBlocks > 43 + 4 * 28);
		// A new fountain in the After replaces the old one there, not the overworld's
		LiminalFountainProcedure.triggerLiminalFountain(level, 60, 64, 60);
		// Starting a second After fountain empties the first one's whole scan volume there, while
		// the overworld count stays the same.
		assertEquals(0, blocksAround(level, 20, 64, 20));
		assertTrue(LiminalFountainProcedure.isFountainActiveInDimension(level.m_46472_()));
		assertEquals(overworldBlocks, blocksAround(overworld, 0, 70, 0));
		LiminalFountainProcedure.stopFountain(overworld.m_46472_());
		// Stopping the overworld fountain leaves exactly one block in its volume: the one placed
		// beforehand at (0, 75, 0).
		assertEquals(1, blocksAround(overworld, 0, 70, 0));
		assertSame(Blocks.f_50069_, at(overworld, 0, 75, 0));
		assertFalse(LiminalFountainProcedure.isFountainActiveInDimension(overworld.m_46472_()));
	}

	@Test
	void liquidMemoryGlowsOpenAboveAndVanishesInOverworld() {
		BlockPos p = new BlockPos(3, 64, 3);
		BlockState liquid = TheAfterModBlocks.LIQUID_MEMORY.get().m_49966_();
		level.m_7731_(p, liquid, 3);
		overworld.m_7731_(p, liquid, 3);
		// Nine ticks is short of the 10-tick delay LiquidMemoryBlock schedules on placement, so
		// the overworld copy must still be there.
		for (int i = 0; i < 9; i++)
			server.tick();
		assertSame(liquid.m_60734_(), overworld.m_8055_(p).m_60734_());
		// After 31 ticks in all, the overworld copy has turned to air and particles were sent,
		// while the After copy remains.
		for (int i = 0; i < 22; i++)
			server.tick();
		assertTrue(sent(ParticleTypes.f_123810_) > 0);
		assertTrue(overworld.m_8055_(p).m_60795_());
		assertSame(liquid.m_60734_(), level.m_8055_(p).m_60734_());
		// Both bucket items must be BucketItem instances holding the matching fluid.
		BucketItem bucket = assertInstanceOf(BucketItem.class, TheAfterModItems.LIQUID_MEMORY_BUCKET.get());
		BucketItem dormant = assertInstanceOf(BucketItem.class, TheAfterModItems.DORMANT_LIQUID_MEMORY_BUCKET.get());
		assertSame(TheAfterModFluids.LIQUID_MEMORY.get(), bucket.getFluid());
		assertSame(TheAfterModFluids.DORMANT_LIQUID_MEMORY.get(), dormant.getFluid());
	}
}
