// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package net.minecraft.core;

import java.util.List;

public class HolderSet<T> {
	private final List<Holder<T>> contents;

	private HolderSet(List<Holder<T>> contents) {
		this.contents = contents;
	}

	@SafeVarargs
	public static <T> HolderSet<T> m_205809_(Holder<T>... contents) {
		return new HolderSet<>(List.of(contents));
	}

	public boolean contains(Holder<T> holder) {
		return contents.stream().anyMatch(h -> h.get() == holder.get());
	}
}
