// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.network.chat.Component;

public class SignText {
	private final Component[] messages;

	public SignText() {
		this(new Component[] { Component.m_237113_(""), Component.m_237113_(""), Component.m_237113_(""), Component.m_237113_("") });
	}

	private SignText(Component[] messages) {
		this.messages = messages;
	}

	/**
	 * Takes no filtered flag here, unlike Minecraft, whose getMessage also takes a boolean
	 * choosing the filtered text.
	 */
	public Component getMessage(int line) {
		return messages[line];
	}

	public SignText m_276913_(int line, Component message) {
		Component[] changed = messages.clone();
		changed[line] = message;
		return new SignText(changed);
	}
}
