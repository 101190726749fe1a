// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.level.storage;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtFiles;
import net.minecraft.world.level.saveddata.SavedData;

/** A level's saved data by name: read from <folder>/<name>.dat when first asked for, written back by save() when the server stops. */
public class DimensionDataStorage {
	private final File folder;
	private final Map<String, SavedData> cache = new HashMap<>();

	public DimensionDataStorage(File folder) {
		this.folder = folder;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		return (T) cache.computeIfAbsent(name, n -> {
			File file = new File(folder, n + ".dat");
			if (!file.exists())
				return create.get();
			try {
				return load.apply(NbtFiles.read(file).m_128469_("data"));
			} catch (IOException e) {
				// A read error throws here; the game logs it and uses create.
				throw new UncheckedIOException(e);
			}
		});
	}

	/** Stand-in only: writes each changed data to its file. */
	public void save() {
		cache.forEach((name, data) -> data.save(new File(folder, name + ".dat")));
	}
}
