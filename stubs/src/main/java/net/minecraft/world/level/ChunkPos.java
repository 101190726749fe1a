// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.level;

public class ChunkPos {
	public final int f_45578_, f_45579_;

	public ChunkPos(int x, int z) {
		this.f_45578_ = x;
		this.f_45579_ = z;
	}

	public static long m_45589_(int x, int z) {
		return (long) x & 0xFFFFFFFFL | ((long) z & 0xFFFFFFFFL) << 32;
	}

	public int m_45604_() {
		return f_45578_ << 4;
	}

	public int m_45605_() {
		return f_45579_ << 4;
	}

	public int m_151390_() {
		return m_45604_() + 7;
	}

	public int m_151393_() {
		return m_45605_() + 7;
	}
}
