package net.mcreator.theafter.procedures;

import com.mojang.datafixers.util.Pair;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Scroll use that reports the nearest the_after:cult_house_surface structure, remembered per
 * player.
 */
public class CultOfScrollRightclickedProcedure {
	// Store discovered locations per player
	private static final Map<UUID, BlockPos> discoveredLocations = new ConcurrentHashMap<>();
	
	public static void execute(Level world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world == null)
			return;
			
		if (entity instanceof Player player && world instanceof ServerLevel serverLevel) {
			// Get player's UUID for tracking discoveries
			UUID playerId = player.m_20148_();
			
			// Check if we've already found this structure for this player
			if (discoveredLocations.containsKey(playerId)) {
				BlockPos structurePos = discoveredLocations.get(playerId);
				showMessage(player, "The sacred grounds remain at " + 
					structurePos.m_123341_() + " paces east, " +
					-structurePos.m_123343_() + " paces north.");
				return;
			}
			
			// Structure we're looking for
			ResourceKey<Structure> cultStructureKey = ResourceKey.m_135785_(
				Registries.f_256944_,
				new ResourceLocation("the_after", "cult_house_surface")
			);
			
			// Get the structure registry and try to locate the structure
			try {
				Registry<Structure> structureRegistry = serverLevel.m_9598_().m_175515_(Registries.f_256944_);
				
				// If the structure is not registered, nothing is cached, so every later use checks
				// again.
				if (!structureRegistry.m_142003_(cultStructureKey)) {
					showMessage(player, "The ancient scroll speaks of places unknown...");
					return;
				}

				Holder<Structure> cultHolder = structureRegistry.m_246971_(cultStructureKey);
				// The casts truncate toward zero, so x=-3.7 becomes -3, not -4.
				BlockPos playerPos = new BlockPos((int)x, (int)y, (int)z);

				// Create a HolderSet containing our structure
				HolderSet<Structure> structureHolderSet = HolderSet.m_205809_(cultHolder);

				// Find the nearest such structure
				Pair<BlockPos, Holder<Structure>> result = serverLevel.m_7726_()
					.m_8481_()
					.m_223037_(
						serverLevel,
						structureHolderSet,
						playerPos,
						100, // search radius
						false  // don't skip known structures
					);
				
				// Only a found position is cached. A miss is searched again on the next use.
				if (result != null) {
					BlockPos structurePos = result.getFirst();
					discoveredLocations.put(playerId, structurePos);
					
					showMessage(player, "The Cult welcomes you! Our meeting place lies " + 
							structurePos.m_123341_() + " steps east and " +
							-structurePos.m_123343_() + " steps north of the world's heart.");
                }else {
					showMessage(player, "The Cult welcomes you, but our holy place remains hidden...");
				}
			} catch (Exception e) {
				showMessage(player, "The ancient scroll crumbles to dust...");
			}
		}
	}
	
	private static void showMessage(Player player, String message) {
		// Send message to player both in chat and on the action bar
		player.m_213846_(Component.m_237113_("§6" + message));
		// Passing true sends the same text to the action bar as well as chat.
		player.m_5661_(Component.m_237113_("§6" + message), true);
	}

	/**
	 * Map entry point. It accepts "world" or "level" and "entity" or "sourceentity". A missing
	 * coordinate silently does nothing, and a value of the wrong type throws ClassCastException.
	 */
	public static void execute(Map<String, Object> dependencies) {
		if (dependencies == null) {
			return;
		}
		// Extract variables from dependencies
		Level world = (Level) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		Double x = (Double) dependencies.get("x");
		Double y = (Double) dependencies.get("y");
		Double z = (Double) dependencies.get("z");

		// Support both "world" and "level" keys
		if (world == null) {
			world = (Level) dependencies.get("level");
		}
		// Support both "entity" and "sourceentity" keys
		if (entity == null) {
			entity = (Entity) dependencies.get("sourceentity");
		}
		// Call the main execute method with extracted parameters
		if (world != null && entity != null && x != null && y != null && z != null) {
			execute(world, x, y, z, entity);
		}
	}

	/**
	 * Acts for whichever player the server lists first, at that player's block position.
	 */
	public static void execute() {
		try {
			MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
			if (server == null) {
				return;
			}

			// Get the first online player and execute
			ServerPlayer player = null;
			for (ServerPlayer p : server.m_6846_().m_11314_()) {
				player = p;
				break;
			}

			if (player != null) {
				ServerLevel world = player.m_284548_();
				BlockPos pos = player.m_20183_();
				execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), player);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
