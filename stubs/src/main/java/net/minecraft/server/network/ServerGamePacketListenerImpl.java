// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.server.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	public final ServerPlayer f_9743_;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.f_9743_ = player;
	}

	/** There are no sockets: a packet for the player is handled at once by the client of this JVM. */
	@SuppressWarnings("unchecked")
	public void m_9829_(Packet<?> packet) {
		((Packet<Minecraft>) packet).m_5797_(Minecraft.m_91087_());
	}
}
