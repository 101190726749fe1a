// Stand-in for Minecraft's tag loading (not the real class): reads the tag files on the class path.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

class TagLoader {
	private static final Map<TagKey<?>, Set<ResourceLocation>> LOADED = new ConcurrentHashMap<>();

	static Set<ResourceLocation> members(TagKey<?> key) {
		Set<ResourceLocation> known = LOADED.get(key);
		if (known != null)
			return known;
		Set<ResourceLocation> members = new HashSet<>();
		LOADED.put(key, Collections.emptySet());
		String path = "data/" + key.f_203868_().m_135827_() + "/tags/" + key.folder() + "/" + key.f_203868_().m_135815_() + ".json";
		try {
			for (URL url : Collections.list(TagLoader.class.getClassLoader().getResources(path))) {
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
					if (json.has("replace") && json.get("replace").getAsBoolean())
						members.clear();
					for (JsonElement value : json.getAsJsonArray("values")) {
						// An entry's required flag is never read and no id is checked against a
						// registry, while Minecraft drops missing optional entries and fails a tag
						// that lacks a required one.
						String id = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
						if (id.startsWith("#"))
							members.addAll(members(new TagKey<>(key.folder(), new ResourceLocation(id.substring(1)))));
						else
							members.add(new ResourceLocation(id));
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		LOADED.put(key, members);
		return members;
	}
}
