/*
 * Registers two option-less particle types, fountain and fountain_white, through a deferred
 * register. Their look and spawning are set up outside this class.
 */
package net.mcreator.theafter.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheAfterModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "the_after");
	/**
	 * The true flag is the override-limiter setting, letting these particles spawn even at
	 * distances or particle settings where others would be skipped.
	 */
	public static final RegistryObject<SimpleParticleType> FOUNTAIN = REGISTRY.register("fountain", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> FOUNTAIN_WHITE = REGISTRY.register("fountain_white", () -> new SimpleParticleType(true));
}
