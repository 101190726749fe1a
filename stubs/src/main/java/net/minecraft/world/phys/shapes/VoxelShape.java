// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

/** One box, in block units. */
public class VoxelShape {
	private final AABB box;

	VoxelShape(AABB box) {
		this.box = box;
	}

	public AABB m_83215_() {
		return box;
	}

	public boolean m_83281_() {
		return box == null;
	}
}
