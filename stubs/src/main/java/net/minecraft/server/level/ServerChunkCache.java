// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.LevelChunk;

/** The level's chunks: the stand-in's levels are whole, so every chunk is there. */
public class ServerChunkCache {
	private final ServerLevel level;

	public ServerChunkCache(ServerLevel level) {
		this.level = level;
	}

	/**
	 * The load flag is ignored, while the game gives null for an unloaded chunk when the flag is
	 * false.
	 */
	public LevelChunk m_62227_(int x, int z, boolean load) {
		return level.m_6325_(x, z);
	}
}
