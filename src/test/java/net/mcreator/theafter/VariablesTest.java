/*
 * JUnit tests for the per-player fields kept in the mod's player-variables capability, and for the
 * procedures and event handlers that read and write them. They cover moving a buried player out of
 * a block, the Hope effect's extra drops, the sentinel noticing and forgetting a player, its state
 * machine, and reputation. Tests set fields on the capability object, then tick the server, post
 * Forge events or call a procedure, and read the same object back. Random rolls run in loops with
 * caps high enough that a working roll almost never misses.
 */
package net.mcreator.theafter;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;

import net.mcreator.theafter.init.TheAfterModBlocks;
import net.mcreator.theafter.init.TheAfterModEntities;
import net.mcreator.theafter.init.TheAfterModMobEffects;
import net.mcreator.theafter.init.TheAfterModSounds;
import net.mcreator.theafter.network.TheAfterModVariables;
import net.mcreator.theafter.procedures.SentinelAwarenessProcedure;
import net.mcreator.theafter.procedures.SentinelStateMachineProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.level.BlockEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class VariablesTest {
	ServerPlayer player;
	ServerLevel level;
	MinecraftServer server;
	/**
	 * Fetched once in setUp. The tests expect the capability to hand back this same object, so
	 * that field writes here reach the mod and its changes show here.
	 */
	TheAfterModVariables.PlayerVariables vars;

	@BeforeEach
	void setUp() {
		player = net.minecraft.client.main.Main.start();
		level = player.m_284548_();
		server = level.m_7654_();
		vars = vars(player);
	}

	/**
	 * Passes a null side; orElse(null) gives null if the player has no such capability.
	 */
	static TheAfterModVariables.PlayerVariables vars(Player p) {
		return p.getCapability(TheAfterModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * Used to bury the start spot at y 64 and 65 and to cover the sky with a block at y 70 above
	 * the player.
	 */
	void stone(int x, int y, int z) {
		level.m_7731_(new BlockPos(x, y, z), Blocks.f_50069_.m_49966_(), 3);
	}

	// Loops the 1-in-24000 notice roll n times (n = 600000: a working roll misses with p < 1e-10).
	static boolean noticed(ServerLevel l, Player p, int n) {
		// The loop stops as soon as the flag is set, so n is only an upper bound on the rolls.
		for (int i = 0; i < n && !vars(p).SentinelNoticed; i++)
			SentinelAwarenessProcedure.execute(l, p.m_20185_(), p.m_20186_(), p.m_20189_(), p);
		return vars(p).SentinelNoticed;
	}

	/**
	 * Sums the counts of every item entity holding this item, so extra drops are counted across
	 * all their stacks.
	 */
	int dropped(Item item) {
		return level.entities.stream().filter(e -> e instanceof ItemEntity i && i.getItem().m_41720_() == item).mapToInt(e -> ((ItemEntity) e).getItem().m_41613_()).sum();
	}

	/**
	 * Posts the break event at (4, 64, 4) with the block's default state. Only the posted event
	 * matters; the block need not be in the world.
	 */
	void breakBlock(Block block) {
		MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, new BlockPos(4, 64, 4), block.m_49966_(), player));
	}

	/**
	 * Posts a drops event with an empty drop list and a player-attack source, so any items that
	 * show up come from the mod's handlers.
	 */
	void kill(LivingEntity victim) {
		MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(victim, player.m_269291_().m_269075_(player), new ArrayList<>()));
	}

	@Test
	void flaggedPlayerInBlockIsMovedToNearestSafeSpotAbove() {
		stone(0, 64, 0);
		stone(0, 65, 0);
		stone(0, 67, 0); // y 66 has air feet but stone at head: not safe
		server.tick();
		assertEquals(64, player.m_20186_(), "unflagged player stays in the block");
		vars.makeSurePlayerIsntInBlock = true;
		server.tick();
		assertEquals(0.5, player.m_20185_());
		// Trace: feet at 64 and 65 are in stone; 66 has stone at head height; 68 with 69 above it
		// is the first free spot. x and z are centred at 0.5.
		assertEquals(68, player.m_20186_());
		assertEquals(0.5, player.m_20189_());
		assertFalse(vars.makeSurePlayerIsntInBlock);
	}

	@Test
	void hopeAddsOneOreDropAndOneKillDrop() {
		// Gives the ghost cow a one-item loot table. That item is what the Hope kill drop is
		// checked against.
		server.m_278653_().tables.put(new ResourceLocation("the_after", "entities/ghost_cow"), new LootTable(Items.f_42616_));
		LivingEntity cow = TheAfterModEntities.GHOST_COW.get().m_262496_(level, new BlockPos(3, 64, 3), MobSpawnType.MOB_SUMMONED);
		Item ore = Blocks.f_50331_.m_5456_();
		breakBlock(Blocks.f_50331_);
		kill(cow);
		assertEquals(0, dropped(ore), "no Hope, no extra ore");
		assertEquals(0, dropped(Items.f_42616_), "no Hope, no extra loot");

		player.m_7292_(new MobEffectInstance(TheAfterModMobEffects.HOPE.get(), 200, 0));
		server.tick();
		breakBlock(Blocks.f_50069_);
		assertEquals(0, dropped(Blocks.f_50069_.m_5456_()), "stone is not ore-like");
		breakBlock(Blocks.f_50331_);
		// With Hope, breaking the ore-like block adds one ore item.
		assertEquals(1, dropped(ore));
		kill(cow);
		assertEquals(1, dropped(Items.f_42616_));
	}

	@Test
	void sentinelNoticesOnlyUnderOpenSkyInTheAfterAndForgetsUnderCover() {
		stone(0, 70, 0);
		// At 1 in 24000, 120000 rolls give about 5 expected hits, so a roll that ignored the cover
		// would almost surely set the flag.
		assertFalse(noticed(level, player, 120000), "under cover");
		ServerLevel overworld = server.getLevel(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld")));
		// A second player at the same spot under open sky, so only the dimension differs.
		ServerPlayer other = new ServerPlayer(server, overworld);
		other.m_6021_(0.5, 64, 0.5);
		assertFalse(noticed(overworld, other, 120000), "overworld");

		level.m_7731_(new BlockPos(0, 70, 0), Blocks.f_50016_.m_49966_(), 3);
		assertTrue(noticed(level, player, 600000));
		assertTrue(level.sounds.contains(TheAfterModSounds.SENTINELNOTICE.get()));

		stone(0, 70, 0);
		server.tick();
		server.tick();
		// Each tick under cover adds one to SkyCounter.
		assertEquals(2, vars.SkyCounter, "counts under cover");
		level.m_7731_(new BlockPos(0, 70, 0), Blocks.f_50016_.m_49966_(), 3);
		server.tick();
		assertEquals(0, vars.SkyCounter, "open sky resets");
		stone(0, 70, 0);
		// One tick takes 4799 to 4800, which clears the noticed flag and resets the counter.
		vars.SkyCounter = 4799;
		server.tick();
		assertFalse(vars.SentinelNoticed, "forgotten at 4800");
		assertEquals(0, vars.SkyCounter);
	}

	@Test
	void stateMachineHuntEndsInHelpOrKill() {
		// State 6 gives regeneration at amplifier 1 for 200 ticks and returns to 0, but only once
		// SentinelNoticed is set.
		vars.SentinelStateMachine = 6;
		server.tick();
		assertNull(player.getEffect(MobEffects.f_19605_), "acts only while noticed");
		vars.SentinelNoticed = true;
		server.tick();
		MobEffectInstance regen = player.getEffect(MobEffects.f_19605_);
		assertEquals(1, regen.getAmplifier());
		assertEquals(200, regen.getDuration());
		assertEquals(0, vars.SentinelStateMachine);

		stone(0, 70, 0);
		vars.SentinelStateMachine = 3;
		// Hunting, state 3, under cover drops straight back to state 0.
		hunt();
		assertEquals(0, vars.SentinelStateMachine, "hunt lost under cover");
		level.m_7731_(new BlockPos(0, 70, 0), Blocks.f_50016_.m_49966_(), 3);

		// A 1-tick regeneration at amplifier 0 comes first, so amplifier 1 afterwards shows that
		// the Help outcome replaced it.
		player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 1, 0));
		vars.SentinelStateMachine = 3;
		// The outcome is random per call, so this loops until the state leaves 3, capped at 60000
		// calls.
		for (int i = 0; i < 60000 && vars.SentinelStateMachine == 3; i++)
			hunt();
		assertEquals(1, player.getEffect(MobEffects.f_19605_).getAmplifier(), "reputation 0: Help");
		assertFalse(player.isDeadOrDying());
		assertEquals(0, vars.SentinelStateMachine);

		vars.PerPlayerSentinelReputation = -1;
		vars.SentinelStateMachine = 3;
		level.sounds.clear();
		for (int i = 0; i < 60000 && vars.SentinelStateMachine == 3; i++)
			hunt();
		assertTrue(player.isDeadOrDying(), "negative reputation: Kill");
		assertTrue(level.sounds.contains(TheAfterModSounds.SENTINELACT.get()));
		assertEquals(0, vars.SentinelStateMachine);
		assertFalse(vars.SentinelNoticed);
	}

	/**
	 * Runs one step of the sentinel procedure at the player's position, outside the server tick.
	 */
	void hunt() {
		SentinelStateMachineProcedure.execute(level, player.m_20185_(), player.m_20186_(), player.m_20189_(), player);
	}

	@Test
	void reputationTimerFloorAndSacredBlocks() {
		// The timer goes up by one each tick. From 71999 the next tick wraps it to 0 and takes one
		// point of reputation.
		vars.PlayerRepTimer = 71998;
		server.tick();
		assertEquals(71999, vars.PlayerRepTimer);
		assertEquals(0, vars.PerPlayerSentinelReputation);
		server.tick();
		assertEquals(0, vars.PlayerRepTimer);
		assertEquals(-1, vars.PerPlayerSentinelReputation);
		// -20 is the floor: the wrap takes nothing below it.
		vars.PerPlayerSentinelReputation = -20;
		vars.PlayerRepTimer = 71999;
		server.tick();
		assertEquals(-20, vars.PerPlayerSentinelReputation, "floor");

		vars.PerPlayerSentinelReputation = 0;
		BlockPos altar = new BlockPos(4, 64, 4);
		level.m_7731_(altar, TheAfterModBlocks.ALTER_MIDDLE.get().m_49966_(), 3);
		// Breaking the altar block costs a point only while the state machine is at 0.
		vars.SentinelStateMachine = 2;
		breakBlock(TheAfterModBlocks.ALTER_MIDDLE.get());
		assertEquals(0, vars.PerPlayerSentinelReputation, "only in state 0");
		vars.SentinelStateMachine = 0;
		breakBlock(TheAfterModBlocks.ALTER_MIDDLE.get());
		assertEquals(-1, vars.PerPlayerSentinelReputation);
		level.m_7731_(altar, Blocks.f_50069_.m_49966_(), 3);
		vars.SentinelStateMachine = 0;
		breakBlock(Blocks.f_50069_);
		assertEquals(-1, vars.PerPlayerSentinelReputation, "stone is not sacred");
	}
}
