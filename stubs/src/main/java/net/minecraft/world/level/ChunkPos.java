// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.level;

/** A 16 by 16 column of the world. */
public record ChunkPos(int x, int z) {
	public int m_45604_() {
		return x << 4;
	}

	public int m_45605_() {
		return z << 4;
	}
}
