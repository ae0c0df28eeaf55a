// Stand-in for Forge 47 (not the real class): only what The After calls.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidType;

/**
 * The fields here are vanilla Registry objects, while Forge's fields are IForgeRegistry instances.
 */
public class ForgeRegistries {
	public static final Registry<Block> BLOCKS = registry("block");
	public static final Registry<Item> ITEMS = registry("item");
	public static final Registry<EntityType<?>> ENTITY_TYPES = registry("entity_type");
	public static final Registry<Fluid> FLUIDS = registry("fluid");
	public static final Registry<MobEffect> MOB_EFFECTS = registry("mob_effect");
	public static final Registry<ParticleType<?>> PARTICLE_TYPES = registry("particle_type");
	public static final Registry<SoundEvent> SOUND_EVENTS = registry("sound_event");

	private static <T> Registry<T> registry(String name) {
		return Registry.get(ResourceKey.createRegistryKey(new ResourceLocation(name)));
	}

	public static final class Keys {
		public static final ResourceKey<Registry<FluidType>> FLUID_TYPES = ResourceKey.createRegistryKey(new ResourceLocation("forge", "fluid_type"));
	}
}
