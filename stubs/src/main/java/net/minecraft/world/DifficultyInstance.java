// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world;

public class DifficultyInstance {
	private final Difficulty difficulty;

	/**
	 * This holds only the difficulty; Minecraft's also weighs day time, inhabited time and moon
	 * phase.
	 */
	public DifficultyInstance(Difficulty difficulty) {
		this.difficulty = difficulty;
	}

	public Difficulty m_19048_() {
		return difficulty;
	}
}
