// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package net.minecraft.world.level.storage.loot.parameters;

import java.util.Set;

// The parameters a loot table of this kind may be given.
public class LootContextParamSet {
	private final Set<LootContextParam<?>> allowed;

	LootContextParamSet(LootContextParam<?>... allowed) {
		this.allowed = Set.of(allowed);
	}

	public boolean isAllowed(LootContextParam<?> param) {
		return allowed.contains(param);
	}
}
