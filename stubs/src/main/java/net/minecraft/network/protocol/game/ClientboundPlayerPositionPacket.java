// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package net.minecraft.network.protocol.game;

import java.util.Set;

import net.minecraft.network.protocol.Packet;

public class ClientboundPlayerPositionPacket implements Packet<Object> {
	public ClientboundPlayerPositionPacket(double x, double y, double z, float yRot, float xRot, Set<?> relativeArguments, int id) {
	}
}
