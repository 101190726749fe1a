// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;

public class ClientLevel extends Level {
	/** The stand-in's worlds are never hardcore. */
	private final LevelData levelData = () -> false;

	public ClientLevel(ResourceKey<Level> dimension) {
		super(dimension, true, new GameRules());
	}

	public LevelData m_6106_() {
		return levelData;
	}

	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		// No distance or particle-setting culling here, unlike Minecraft.
		Minecraft.m_91087_().f_91061_.m_107370_(particle, this, x, y, z, dx, dy, dz);
	}
}
