// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text);
	}

	static MutableComponent m_237115_(String key) {
		// The key is kept as the text, unlike Minecraft, which translates it.
		return new MutableComponent(key);
	}
}
