// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
	private static final Map<ResourceKey<?>, Registry<?>> REGISTRIES = new ConcurrentHashMap<>();
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> byValue = new LinkedHashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	@SuppressWarnings("unchecked")
	public static <T> Registry<T> get(ResourceKey<? extends Registry<T>> key) {
		return (Registry<T>) REGISTRIES.computeIfAbsent(key, k -> new Registry<>(key));
	}

	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	public <V extends T> V register(ResourceLocation id, V value) {
		// A repeated id silently replaces the entry here; Minecraft's registries reject a
		// duplicate key.
		byId.put(id, value);
		byValue.put(value, id);
		return value;
	}

	public ResourceLocation getKey(T value) {
		return byValue.get(value);
	}

	public T getValue(ResourceLocation id) {
		return byId.get(id);
	}

	public Set<ResourceLocation> getKeys() {
		return byId.keySet();
	}

	public boolean m_142003_(ResourceKey<T> key) {
		return byId.containsKey(key.location());
	}

	public Holder.Reference<T> m_246971_(ResourceKey<T> key) {
		if (!m_142003_(key))
			throw new IllegalStateException("Missing key in " + this.key + ": " + key);
		// Each call builds a new Reference here; Minecraft returns the same one for a key.
		return new Holder.Reference<>(key, byId.get(key.location()));
	}
}
