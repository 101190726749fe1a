// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

/** A square of the quad size; its sprite is picked and dropped, as drawing is. */
public abstract class TextureSheetParticle extends Particle {
	protected float f_107663_;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
		this.f_107663_ = 0.1F * (f_107223_.m_188501_() * 0.5F + 0.5F) * 2.0F;
	}

	public void m_108335_(SpriteSet sprites) {
	}

	public void m_108339_(SpriteSet sprites) {
	}

	/** Stand-in only: the quad size. */
	public float size() {
		return f_107663_;
	}
}
