// Stand-in for Forge 47 (not the real class): only what Fenvilia calls.
package net.minecraftforge.event.level;

import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class ExplosionEvent extends Event {
	private final Level level;
	private final Explosion explosion;

	public ExplosionEvent(Level level, Explosion explosion) {
		this.level = level;
		this.explosion = explosion;
	}

	public Level getLevel() {
		return level;
	}

	public Explosion getExplosion() {
		return explosion;
	}

	public static class Detonate extends ExplosionEvent {
		/**
		 * Carries no list of hit entities, where Forge's Detonate holds one.
		 */
		public Detonate(Level level, Explosion explosion) {
			super(level, explosion);
		}
	}
}
