// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	public static final Holder.Reference<SoundEvent> f_11689_ = registerForHolder("ambient.cave");
	public static final SoundEvent f_11736_ = register("block.beacon.activate");
	public static final SoundEvent f_11737_ = register("block.beacon.ambient");
	public static final SoundEvent f_11738_ = register("block.beacon.deactivate");
	public static final SoundEvent f_11739_ = register("block.beacon.power_select");
	public static final SoundEvent f_11767_ = register("block.conduit.activate");
	public static final SoundEvent f_11768_ = register("block.conduit.ambient");
	public static final SoundEvent f_11822_ = register("block.conduit.ambient.short");
	public static final SoundEvent f_11886_ = register("item.elytra.flying");
	public static final SoundEvent f_11887_ = register("block.enchantment_table.use");
	public static final SoundEvent f_11913_ = register("entity.generic.explode");
	public static final SoundEvent f_11937_ = register("block.fire.extinguish");
	public static final SoundEvent f_12090_ = register("entity.lightning_bolt.thunder");
	public static final SoundEvent f_12286_ = register("block.portal.ambient");
	public static final SoundEvent f_12288_ = register("block.portal.trigger");
	public static final SoundEvent f_12563_ = register("entity.wither.spawn");

	private static SoundEvent register(String id) {
		// The event made here keeps no location, while Minecraft's event carries its location and
		// is registered into the built-in sound registry, not Forge's.
		return ForgeRegistries.SOUND_EVENTS.register(new ResourceLocation(id), SoundEvent.m_262824_(new ResourceLocation(id)));
	}

	private static Holder.Reference<SoundEvent> registerForHolder(String id) {
		return new Holder.Reference<>(ResourceKey.m_135785_(ForgeRegistries.SOUND_EVENTS.key(), new ResourceLocation(id)), register(id));
	}
}
