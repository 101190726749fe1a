// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	static RandomSource m_216327_() {
		return m_216335_(new Random().nextLong());
	}

	/** A random with this seed, drawing as java.util.Random does. */
	static RandomSource m_216335_(long seed) {
		Random random = new Random(seed);
		return new RandomSource() {
			public int m_188503_(int bound) {
				return random.nextInt(bound);
			}

			public double m_188500_() {
				return random.nextDouble();
			}

			public float m_188501_() {
				return random.nextFloat();
			}

			public long m_188505_() {
				return random.nextLong();
			}

			public boolean m_188499_() {
				return random.nextBoolean();
			}
		};
	}

	int m_188503_(int bound);

	double m_188500_();

	float m_188501_();

	long m_188505_();

	boolean m_188499_();
}
