// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
	public static final LootContextParamSet f_81415_ = new LootContextParamSet(LootContextParams.f_81455_, LootContextParams.f_81460_, LootContextParams.f_81457_, LootContextParams.f_81458_,
			LootContextParams.f_81456_); // entity
	public static final LootContextParamSet f_81421_ = new LootContextParamSet(LootContextParams.f_81461_, LootContextParams.f_81460_, LootContextParams.f_81463_, LootContextParams.f_81455_); // block
}
