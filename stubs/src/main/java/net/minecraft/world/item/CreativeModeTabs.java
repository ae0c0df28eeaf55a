// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> f_256869_ = ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation("tools_and_utilities"));

	public static void bootstrap() {
		// Registers only the tools tab, with just a title, whereas Minecraft's bootstrap registers
		// every vanilla tab.
		Registry.get(Registries.f_279569_).register(f_256869_.location(), CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup.tools")).m_257652_());
	}
}
