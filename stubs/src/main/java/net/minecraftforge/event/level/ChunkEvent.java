// Stand-in for Forge 47 (not the real class): only what Fenvilia calls.
package net.minecraftforge.event.level;

import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraftforge.eventbus.api.Event;

public class ChunkEvent extends Event {
	private final ChunkAccess chunk;
	private final LevelAccessor level;

	public ChunkEvent(ChunkAccess chunk, LevelAccessor level) {
		this.chunk = chunk;
		this.level = level;
	}

	public ChunkAccess getChunk() {
		return chunk;
	}

	public LevelAccessor getLevel() {
		return level;
	}

	/** Posted when a level loads a chunk. */
	public static class Load extends ChunkEvent {
		public Load(ChunkAccess chunk, LevelAccessor level) {
			super(chunk, level);
		}
	}
}
