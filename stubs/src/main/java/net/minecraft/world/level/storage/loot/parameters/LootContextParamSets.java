// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
	public static final LootContextParamSet f_81415_ = new LootContextParamSet();
	public static final LootContextParamSet f_81421_ = new LootContextParamSet();
}
