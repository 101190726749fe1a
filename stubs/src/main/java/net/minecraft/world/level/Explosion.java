// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

/** The stand-in's explosions are done in Level.explode; this names their source for the Forge event and the block hook. */
public class Explosion {
	private final Entity source;

	public Explosion(Entity source) {
		this.source = source;
	}

	public Entity m_253049_() {
		return source;
	}
}
