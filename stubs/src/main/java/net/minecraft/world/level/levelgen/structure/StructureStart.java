// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.level.levelgen.structure;

import java.util.List;

import net.minecraft.world.level.ChunkPos;

/** A placed structure, as its pieces' boxes; the invalid start has none. */
public class StructureStart {
	public static final StructureStart f_73561_ = new StructureStart(List.of());
	private final List<BoundingBox> pieces;

	public StructureStart(List<BoundingBox> pieces) {
		this.pieces = List.copyOf(pieces);
	}

	public List<BoundingBox> pieces() {
		return pieces;
	}

	/** The chunk it started in: here, the one at its first piece's centre. */
	public ChunkPos m_163625_() {
		// The invalid start throws here; the game's gives chunk (0, 0).
		BoundingBox box = pieces.get(0);
		return new ChunkPos((box.minX() + box.maxX()) >> 5, (box.minZ() + box.maxZ()) >> 5);
	}

	public boolean m_73603_() {
		return !pieces.isEmpty();
	}
}
