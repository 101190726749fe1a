// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.network.protocol;

public interface Packet<T> {
	void m_5797_(T handler);
}
