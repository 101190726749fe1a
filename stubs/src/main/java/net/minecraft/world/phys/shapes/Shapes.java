// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.phys.shapes;

public class Shapes {
	private static final VoxelShape BLOCK = new VoxelShape();
	private static final VoxelShape EMPTY = new VoxelShape();

	public static VoxelShape m_83144_() {
		return BLOCK;
	}

	public static VoxelShape m_83040_() {
		return EMPTY;
	}

	public static VoxelShape m_83048_(double x1, double y1, double z1, double x2, double y2, double z2) {
		// Inverted bounds give a new shape here; the game throws.
		return x1 == 0 && y1 == 0 && z1 == 0 && x2 == 1 && y2 == 1 && z2 == 1 ? BLOCK : new VoxelShape();
	}
}
