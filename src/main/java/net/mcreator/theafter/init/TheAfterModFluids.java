/*
 * Registers four fluids in the "the_after" namespace: a source and a flowing variant for each of
 * liquid memory and dormant liquid memory. On the client only, it then gives all four the same
 * render layer during client setup. That setup event fires after registry registration, so the
 * get() calls inside the handler resolve to the registered instances.
 */
package net.mcreator.theafter.init;

import net.mcreator.theafter.fluid.DormantLiquidMemoryFluid;
import net.mcreator.theafter.fluid.LiquidMemoryFluid;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheAfterModFluids {
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(ForgeRegistries.FLUIDS, "the_after");
	/**
	 * Each supplier builds a new instance only at registration time, and the four names must stay
	 * distinct because DeferredRegister rejects a duplicate name in one namespace.
	 */
	public static final RegistryObject<FlowingFluid> LIQUID_MEMORY = REGISTRY.register("liquid_memory", () -> new LiquidMemoryFluid.Source());
	public static final RegistryObject<FlowingFluid> FLOWING_LIQUID_MEMORY = REGISTRY.register("flowing_liquid_memory", () -> new LiquidMemoryFluid.Flowing());
	public static final RegistryObject<FlowingFluid> DORMANT_LIQUID_MEMORY = REGISTRY.register("dormant_liquid_memory", () -> new DormantLiquidMemoryFluid.Source());
	public static final RegistryObject<FlowingFluid> FLOWING_DORMANT_LIQUID_MEMORY = REGISTRY.register("flowing_dormant_liquid_memory", () -> new DormantLiquidMemoryFluid.Flowing());

	/**
	 * Bound to the MOD bus and limited to Dist.CLIENT, so this handler is not registered on a
	 * dedicated server, where the render classes it uses do not exist.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class FluidsClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// Flowing variants need their own calls because the render layer map is keyed per
			// Fluid, so a source's setting does not carry over to its flowing counterpart.
			ItemBlockRenderTypes.setRenderLayer(LIQUID_MEMORY.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_LIQUID_MEMORY.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(DORMANT_LIQUID_MEMORY.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_DORMANT_LIQUID_MEMORY.get(), RenderType.m_110466_());
		}
	}
}
