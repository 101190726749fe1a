// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

/** The advancements of data/<ns>/advancements/*.json, with their criteria. */
public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	public ServerAdvancementManager() {
		for (ResourceLocation id : DataFiles.list("advancements")) {
			List<String> criteria = new ArrayList<>(DataFiles.read("advancements", id).getAsJsonObject("criteria").keySet());
			advancements.put(id, new Advancement(id, criteria));
		}
	}

	public Advancement m_136041_(ResourceLocation id) {
		return advancements.get(id);
	}
}
