// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

/** Makes particles through the providers registered for their types, and ticks them until they go. */
public class ParticleEngine {
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	/** The living particles (stand-in only: what the screen would show). */
	public final List<Particle> particles = new ArrayList<>();

	public <T extends ParticleOptions> void register(ParticleType<T> type, ParticleProvider<T> provider) {
		providers.put(type, provider);
	}

	@SuppressWarnings("unchecked")
	public Particle m_107370_(ParticleOptions options, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
		// Only options that are their own ParticleType find a provider; Minecraft looks the
		// provider up by the options' type.
		ParticleProvider<ParticleOptions> provider = options instanceof ParticleType<?> type ? (ParticleProvider<ParticleOptions>) providers.get(type) : null;
		Particle particle = provider == null ? null : provider.m_6966_(options, level, x, y, z, dx, dy, dz);
		if (particle != null)
			particles.add(particle);
		return particle;
	}

	public void m_107388_() {
		for (Particle particle : List.copyOf(particles)) {
			particle.m_5989_();
			if (!particle.m_107276_())
				particles.remove(particle);
		}
	}
}
