// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

/** Vibrations: the stand-in has no listeners, so nothing hears them. */
public class GameEvent {
	public static final GameEvent f_157797_ = new GameEvent();

	public record Context(Entity f_223711_, BlockState f_223712_) {
		public static Context m_223722_(BlockState state) {
			return new Context(null, state);
		}
	}
}
