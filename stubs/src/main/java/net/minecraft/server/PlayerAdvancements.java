// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

/** A player's progress, kept in <server dir>/advancements/<uuid>.json and written at each award. */
public class PlayerAdvancements {
	private final MinecraftServer server;
	private final Path file;
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	public PlayerAdvancements(MinecraftServer server, ServerPlayer player) {
		this.server = server;
		this.file = server.m_6237_().toPath().resolve("advancements").resolve(player.m_20148_() + ".json");
		load();
	}

	public AdvancementProgress m_135996_(Advancement advancement) {
		return progress.computeIfAbsent(advancement, a -> new AdvancementProgress(a.criteria()));
	}

	public boolean m_135988_(Advancement advancement, String criterion) {
		// No reward, chat announcement or Forge advancement event follows an award here, as they
		// do in the game.
		boolean granted = m_135996_(advancement).m_8196_(criterion);
		if (granted)
			save();
		return granted;
	}

	private void load() {
		if (!Files.exists(file))
			return;
		try {
			JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
			for (String id : json.keySet()) {
				Advancement advancement = server.m_129889_().m_136041_(new ResourceLocation(id));
				if (advancement != null)
					json.getAsJsonArray(id).forEach(c -> m_135996_(advancement).m_8196_(c.getAsString()));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private void save() {
		JsonObject json = new JsonObject();
		progress.forEach((advancement, p) -> {
			JsonArray granted = new JsonArray();
			p.m_8220_().forEach(granted::add);
			// Each advancement is written as a plain list of its granted criteria, where the
			// game's file records each criterion's time, a done flag and a data version.
			json.add(advancement.m_138327_().toString(), granted);
		});
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, json.toString());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
