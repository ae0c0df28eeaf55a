// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootParams {
	private final LootContextParamSet paramSet;
	private final Map<LootContextParam<?>, Object> params;

	private LootParams(LootContextParamSet paramSet, Map<LootContextParam<?>, Object> params) {
		this.paramSet = paramSet;
		this.params = params;
	}

	public LootContextParamSet getParamSet() {
		return paramSet;
	}

	@SuppressWarnings("unchecked")
	public <T> T getParameter(LootContextParam<T> param) {
		// A parameter that was never set gives null here, unlike Minecraft, which throws.
		return (T) params.get(param);
	}

	public static class Builder {
		private final ServerLevel level;
		private final Map<LootContextParam<?>, Object> params = new HashMap<>();

		public Builder(ServerLevel level) {
			this.level = level;
		}

		public <T> Builder m_287286_(LootContextParam<T> param, T value) {
			params.put(param, value);
			return this;
		}

		public <T> Builder m_287289_(LootContextParam<T> param, T value) {
			if (value != null)
				params.put(param, value);
			return this;
		}

		/**
		 * Only parameters the set does not allow throw here; Minecraft also throws when a required
		 * parameter is missing.
		 */
		public LootParams m_287235_(LootContextParamSet paramSet) {
			for (LootContextParam<?> param : params.keySet())
				if (!paramSet.isAllowed(param))
					throw new IllegalArgumentException("Parameters not allowed in this parameter set: " + param);
			return new LootParams(paramSet, Map.copyOf(params));
		}
	}
}
