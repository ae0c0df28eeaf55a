// Stand-in for Minecraft 1.20.1 (not the real class): only what The After calls.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundPlayerPositionPacket;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	private final ServerPlayer player;
	// What this player's client was sent.
	public final List<Packet<?>> sent = Collections.synchronizedList(new ArrayList<>());

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	public void m_9829_(Packet<?> packet) {
		sent.add(packet);
	}

	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		player.m_7678_(x, y, z, yRot, xRot);
		m_9829_(new ClientboundPlayerPositionPacket(x, y, z, yRot, xRot, Set.of(), 0));
	}
}
