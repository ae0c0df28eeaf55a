// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	private final String text;

	MutableComponent(String text) {
		this.text = text;
	}

	// Messages are read as plain text here, so the style is not kept.
	public MutableComponent m_130940_(ChatFormatting style) {
		return this;
	}

	public String getString() {
		return text;
	}
}
