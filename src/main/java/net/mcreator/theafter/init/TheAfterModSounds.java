/*
 * Declares four sound events in the "the_after" namespace through one deferred register; each
 * supplier builds its event from a ResourceLocation whose path equals the name it is registered
 * under.
 */
package net.mcreator.theafter.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheAfterModSounds {
	/**
	 * Holds only suppliers: nothing is created until REGISTRY is attached to the mod event bus and
	 * Forge runs registration, so the fields below cannot be resolved before then.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "the_after");
	public static final RegistryObject<SoundEvent> DISTANTWHISTLE = REGISTRY.register("distantwhistle", () -> SoundEvent.m_262824_(new ResourceLocation("the_after", "distantwhistle")));
	public static final RegistryObject<SoundEvent> HEAVYBREATHING = REGISTRY.register("heavybreathing", () -> SoundEvent.m_262824_(new ResourceLocation("the_after", "heavybreathing")));
	public static final RegistryObject<SoundEvent> SENTINELNOTICE = REGISTRY.register("sentinelnotice", () -> SoundEvent.m_262824_(new ResourceLocation("the_after", "sentinelnotice")));
	public static final RegistryObject<SoundEvent> SENTINELACT = REGISTRY.register("sentinelact", () -> SoundEvent.m_262824_(new ResourceLocation("the_after", "sentinelact")));
}
