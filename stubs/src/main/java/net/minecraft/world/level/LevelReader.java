// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public interface LevelReader extends BlockGetter {
	/** No entity blocks another here: the stand-in has no collisions between entities. */
	default boolean m_45784_(Entity entity) {
		return true;
	}
}
