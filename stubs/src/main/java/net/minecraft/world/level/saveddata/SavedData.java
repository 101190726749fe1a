// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.level.saveddata;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtFiles;

public abstract class SavedData {
	private boolean dirty;

	public abstract CompoundTag m_7176_(CompoundTag tag);

	public void m_77762_() {
		dirty = true;
	}

	public boolean m_77764_() {
		return dirty;
	}

	/** Stand-in only: writes the data under "data" (with the game's DataVersion) if it changed since the last write. */
	public void save(File file) {
		if (!dirty)
			return;
		CompoundTag root = new CompoundTag();
		root.m_128365_("data", m_7176_(new CompoundTag()));
		root.m_128405_("DataVersion", 3465);
		try {
			NbtFiles.write(root, file);
		} catch (IOException e) {
			// Throws and stays dirty; the game logs and clears it.
			throw new UncheckedIOException(e);
		}
		dirty = false;
	}
}
