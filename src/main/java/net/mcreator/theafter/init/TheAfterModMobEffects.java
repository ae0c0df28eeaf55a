/*
 * Registers the mod's single mob effect, hope; the HopeMobEffect instance is created only when
 * Forge fires the mob effect registry, so HOPE.get() is usable only after that.
 */
package net.mcreator.theafter.init;

import net.mcreator.theafter.potion.HopeMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheAfterModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "the_after");
	public static final RegistryObject<MobEffect> HOPE = REGISTRY.register("hope", () -> new HopeMobEffect());
}
