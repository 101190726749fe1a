// Stand-in for Forge 47 (not the real class): only what Fenvilia calls.
package net.minecraftforge.event.level;

import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.chunk.ChunkAccess;

public class ChunkEvent extends LevelEvent {
	private final ChunkAccess chunk;

	public ChunkEvent(ChunkAccess chunk, LevelAccessor level) {
		super(level);
		this.chunk = chunk;
	}

	public ChunkAccess getChunk() {
		return chunk;
	}

	/** Posted when a level loads a chunk. */
	public static class Load extends ChunkEvent {
		private final boolean newChunk;

		public Load(ChunkAccess chunk, LevelAccessor level) {
			this(chunk, level, false);
		}

		public Load(ChunkAccess chunk, LevelAccessor level, boolean newChunk) {
			super(chunk, level);
			this.newChunk = newChunk;
		}

		/** True the first time the chunk is generated; false when it is read back. */
		public boolean isNewChunk() {
			return newChunk;
		}
	}
}
