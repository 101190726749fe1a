// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/** A biome's features by step and its spawns; one per key, as the biome registry holds them. */
public class Biome {
	private static final Map<ResourceKey<Biome>, Biome> BIOMES = new ConcurrentHashMap<>();
	private final Map<GenerationStep.Decoration, List<PlacedFeature>> features = new EnumMap<>(GenerationStep.Decoration.class);
	private final MobSpawnSettings spawns = new MobSpawnSettings();

	public static Biome get(ResourceKey<Biome> key) {
		return BIOMES.computeIfAbsent(key, k -> new Biome());
	}

	public MobSpawnSettings m_47518_() {
		return spawns;
	}

	public void addFeature(GenerationStep.Decoration step, PlacedFeature feature) {
		features.computeIfAbsent(step, s -> new ArrayList<>()).add(feature);
	}

	/** Every step's features, in step order. */
	public List<PlacedFeature> features() {
		return features.values().stream().flatMap(List::stream).toList();
	}
}
