// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
	T get();

	boolean m_203373_(ResourceLocation id);

	boolean m_203656_(TagKey<T> tag);

	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private final T value;

		public Reference(ResourceKey<T> key, T value) {
			this.key = key;
			this.value = value;
		}

		public T get() {
			return value;
		}

		public boolean m_203373_(ResourceLocation id) {
			return key.location().equals(id);
		}

		public boolean m_203656_(TagKey<T> tag) {
			// Tag membership comes from TagKey's classpath lookup here; Minecraft uses tags bound
			// to the holder.
			return tag.contains(key.location());
		}
	}
}
