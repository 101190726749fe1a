// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.tags;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(String folder, ResourceLocation f_203868_) {
	public static <T> TagKey<T> m_203882_(ResourceKey<?> registry, ResourceLocation location) {
		String path = registry.m_135782_().m_135815_();
		return new TagKey<>(path.equals("block") || path.equals("item") || path.equals("entity_type") ? path + "s" : path, location);
	}

	/** Whether the tag file data/<ns>/tags/<folder>/<path>.json, or a tag it includes, lists this id. */
	public boolean contains(ResourceLocation id) {
		return TagLoader.members(this).contains(id);
	}
}
