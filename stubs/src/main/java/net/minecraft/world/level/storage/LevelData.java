// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.level.storage;

public interface LevelData {
	boolean m_5466_();
}
