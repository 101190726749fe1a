// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.level.levelgen.structure;

import java.util.List;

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

	public boolean m_73603_() {
		return !pieces.isEmpty();
	}
}
