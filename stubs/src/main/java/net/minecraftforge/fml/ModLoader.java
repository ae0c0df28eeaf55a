// Stand-in for Forge 47 (not the real class): only what The After calls.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

// FML's part: finds the mod that mods.toml lists among the compiled classes, constructs it and takes it through loading.
public class ModLoader {
	/**
	 * All loading runs once on the calling thread, with each event posted straight after the last,
	 * unlike Forge, which drives mods through parallel lifecycle stages.
	 */
	private static final List<ResourceKey<? extends Registry<?>>> REGISTRY_ORDER = List.of(ForgeRegistries.SOUND_EVENTS.key(), ForgeRegistries.Keys.FLUID_TYPES,
			ForgeRegistries.BLOCKS.key(), ForgeRegistries.FLUIDS.key(), ForgeRegistries.ITEMS.key(), ForgeRegistries.MOB_EFFECTS.key(), ForgeRegistries.ENTITY_TYPES.key(),
			ForgeRegistries.PARTICLE_TYPES.key(), Registries.f_279569_);
	private static boolean loaded;

	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		CreativeModeTabs.bootstrap();
		Path root = modRoot();
		if (!Files.exists(root.resolve("pack.mcmeta")))
			throw new IllegalStateException("The mod file has no pack.mcmeta: its resources are broken");
		// Only the first modId under [[mods]] is taken, matched line by line, unlike Forge, which
		// parses mods.toml as TOML and loads every mod it lists.
		String modId = modId(root.resolve("META-INF/mods.toml"));
		List<Class<?>> classes = modClasses(root);
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		try {
			for (Class<?> type : classes)
				if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId))
					type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("The mod could not be constructed", e);
		}
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		// RegisterEvent is posted only for these registries and in this order, while Forge posts
		// it for every registry.
		for (ResourceKey<? extends Registry<?>> key : REGISTRY_ORDER)
			modBus.post(new RegisterEvent(key));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new EntityAttributeCreationEvent());
		Registry<CreativeModeTab> tabs = Registry.get(Registries.f_279569_);
		for (ResourceLocation id : tabs.getKeys()) {
			CreativeModeTab tab = tabs.getValue(id);
			tab.buildContents();
			modBus.post(new BuildCreativeModeTabContentsEvent(tab, ResourceKey.m_135785_(Registries.f_279569_, id)));
		}
		// Client events are posted here on any side, while Forge posts them only on a physical
		// client.
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		modBus.post(new RegisterParticleProvidersEvent());
		// Only this one profession gets a VillagerTradesEvent, while Forge posts one for each
		// profession.
		for (VillagerProfession profession : List.of(VillagerProfession.f_35588_)) {
			Map<Integer, List<VillagerTrades.ItemListing>> trades = new HashMap<>();
			for (int level = 1; level <= 5; level++)
				trades.put(level, new ArrayList<>());
			MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
			VillagerTrades.TRADES.put(profession, trades);
		}
		// Only tier 1 of the wandering trader's trades exists here, while the game also passes a
		// tier 2 list to the event.
		VillagerTrades.WANDERING_TRADER_TRADES.put(1, new ArrayList<>());
		MinecraftForge.EVENT_BUS.post(new WandererTradesEvent(VillagerTrades.WANDERING_TRADER_TRADES.get(1)));
	}

	// The mod file: the folder or jar that this loader was compiled into.
	private static Path modRoot() {
		try {
			return Path.of(ModLoader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		} catch (URISyntaxException e) {
			throw new IllegalStateException("The mod file could not be found", e);
		}
	}

	// The modId of the [[mods]] entry in the mod file's mods.toml.
	private static String modId(Path modsToml) {
		try {
			boolean inMods = false;
			for (String line : Files.readAllLines(modsToml)) {
				line = line.strip();
				if (line.startsWith("["))
					inMods = line.equals("[[mods]]");
				else if (inMods && line.startsWith("modId"))
					return line.substring(line.indexOf('"') + 1, line.lastIndexOf('"'));
			}
		} catch (IOException e) {
			throw new IllegalStateException("The mod file has no META-INF/mods.toml", e);
		}
		throw new IllegalStateException("The mod file's mods.toml lists no mod");
	}

	// Every class compiled beside this loader, loaded without being initialised.
	private static List<Class<?>> modClasses(Path root) {
		try (Stream<Path> files = Files.walk(root)) {
			List<Class<?>> classes = new ArrayList<>();
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
				classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
			}
			return classes;
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalStateException("The mod's classes could not be read", e);
		}
	}
}
