/*
 * Declares a Forge config spec holding one boolean, FunnyMode, which defaults to false under the
 * "Funny Mode" section and is read through FUNNYMODE once SPEC is built.
 */
package net.mcreator.theafter.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class FunnyModeConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Boolean> FUNNYMODE;
	static {
		BUILDER.push("Funny Mode");
		FUNNYMODE = BUILDER.comment("Activates Joke Events").define("FunnyMode", false);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
