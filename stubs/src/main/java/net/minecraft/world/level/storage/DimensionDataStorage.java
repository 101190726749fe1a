// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.level.storage;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import com.google.gson.Gson;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

/** A level's saved data by name, read from <dir>/<name>.json when first asked for and written at server stop (JSON in place of the game's NBT files). */
public class DimensionDataStorage {
	private static final Gson GSON = new Gson();
	private final Map<String, SavedData> cache = new HashMap<>();
	private final File dir;

	public DimensionDataStorage(File dir) {
		this.dir = dir;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		return (T) cache.computeIfAbsent(name, n -> {
			File file = new File(dir, n + ".json");
			if (!file.exists())
				return create.get();
			try {
				return load.apply(GSON.fromJson(Files.readString(file.toPath()), CompoundTag.class));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
	}

	/** Writes the data changed since it was read. */
	public void m_78151_() {
		cache.forEach((name, data) -> {
			if (!data.m_77764_())
				return;
			try {
				dir.mkdirs();
				Files.writeString(new File(dir, name + ".json").toPath(), GSON.toJson(data.m_7176_(new CompoundTag())));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
	}
}
