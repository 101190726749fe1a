// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
