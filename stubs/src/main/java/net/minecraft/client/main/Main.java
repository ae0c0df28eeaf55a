// Stand-in for the Minecraft 1.20.1 client launcher (not the real class): the host's part of a run, loading The After and ticking a world.
package net.minecraft.client.main;

import com.mojang.blaze3d.shaders.FogShape;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	/**
	 * The real launcher parses its options and starts the game client. This main instead reads
	 * only an optional tick count (default 100), prints the mod's registry counts, ticks a server
	 * and exits.
	 */
	public static void main(String[] args) {
		int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 100;
		ServerPlayer player = start();
		print("blocks", ForgeRegistries.BLOCKS);
		print("items", ForgeRegistries.ITEMS);
		print("entity types", ForgeRegistries.ENTITY_TYPES);
		print("fluids", ForgeRegistries.FLUIDS);
		print("fluid types", Registry.get(ForgeRegistries.Keys.FLUID_TYPES));
		print("mob effects", ForgeRegistries.MOB_EFFECTS);
		print("particle types", ForgeRegistries.PARTICLE_TYPES);
		print("sound events", ForgeRegistries.SOUND_EVENTS);
		print("creative tabs", Registry.get(Registries.f_279569_));
		MinecraftServer server = player.m_284548_().m_7654_();
		for (int i = 0; i < ticks; i++)
			server.tick();
		MinecraftForge.EVENT_BUS.post(new ViewportEvent.RenderFog(FogRenderer.FogMode.FOG_TERRAIN, new Camera(player), 0, 0, 192, FogShape.SPHERE));
		System.out.println("ran " + ticks + " ticks");
		System.out.printf("player in %s at %.1f %.1f %.1f%n", player.m_9236_().m_46472_().location(), player.m_20185_(), player.m_20186_(), player.m_20189_());
		System.exit(0);
	}

	// Loads the mod (once), then opens a new world with one player in the After, shown by the client.
	public static ServerPlayer start() {
		ModLoader.load();
		MinecraftServer server = new MinecraftServer();
		server.addLevel("minecraft:overworld", "minecraft:plains");
		ServerLevel after = server.addLevel("the_after:the_after", "the_after:fields_of_memory");
		ServerPlayer player = new ServerPlayer(server, after);
		player.m_6021_(0.5, 64, 0.5);
		server.m_6846_().placeNewPlayer(player);
		Minecraft.m_91087_().f_91073_ = new ClientLevel(after);
		Minecraft.m_91087_().f_91074_ = player;
		return player;
	}

	private static void print(String name, Registry<?> registry) {
		System.out.println("the_after " + name + ": " + registry.getKeys().stream().filter(id -> id.getNamespace().equals("the_after")).count());
	}
}
