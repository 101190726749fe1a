// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.core.particles;

import org.joml.Vector3f;

/** Coloured dust: particles only draw, so it keeps nothing. */
public class DustParticleOptions implements ParticleOptions {
	public DustParticleOptions(Vector3f color, float scale) {
	}
}
