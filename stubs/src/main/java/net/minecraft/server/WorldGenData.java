// Stand-in for the game's data pack loading (not a Minecraft class): configured and placed features, and Forge's biome modifiers.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

public class WorldGenData {
	public static final Map<ResourceLocation, ConfiguredFeature<?, ?>> CONFIGURED = new HashMap<>();
	public static final Map<ResourceLocation, PlacedFeature> PLACED = new HashMap<>();
	private static boolean loaded;

	/** Reads data/<ns>/worldgen/configured_feature, worldgen/placed_feature and forge/biome_modifier, and applies the modifiers to the biomes. */
	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		for (ResourceLocation id : DataFiles.list("worldgen/configured_feature")) {
			JsonObject json = DataFiles.read("worldgen/configured_feature", id);
			CONFIGURED.put(id, configured(ForgeRegistries.FEATURES.getValue(new ResourceLocation(json.get("type").getAsString())), json.get("config")));
		}
		for (ResourceLocation id : DataFiles.list("worldgen/placed_feature")) {
			JsonObject json = DataFiles.read("worldgen/placed_feature", id);
			List<PlacementModifier> placement = new ArrayList<>();
			json.getAsJsonArray("placement").forEach(e -> placement.add(PlacementModifier.fromJson(e.getAsJsonObject())));
			// The feature must be an id here; an inline feature object, which the game accepts,
			// fails.
			ResourceLocation feature = new ResourceLocation(json.get("feature").getAsString());
			PLACED.put(id, new PlacedFeature(new Holder.Reference<>(ResourceKey.m_135785_(Registries.f_256911_, feature), CONFIGURED.get(feature)), placement));
		}
		for (ResourceLocation id : DataFiles.list("forge/biome_modifier")) {
			BiomeModifier modifier = modifier(DataFiles.read("forge/biome_modifier", id));
			// Every modifier is handed only these four biomes, whatever its biome set, where Forge
			// offers each modifier every biome in the registry.
			for (ResourceKey<Biome> biome : List.of(Biomes.f_48202_, Biomes.f_48209_, Biomes.f_48210_, Biomes.f_48175_))
				modifier.modify(new Holder.Reference<>(biome, Biome.get(biome)));
		}
	}

	private static <FC extends FeatureConfiguration> ConfiguredFeature<FC, Feature<FC>> configured(Feature<FC> feature, JsonElement config) {
		return new ConfiguredFeature<>(feature, feature.config(config));
	}

	private static BiomeModifier modifier(JsonObject json) {
		// Only a tag or a single id is read; a list of several biomes, which Forge's codec
		// accepts, throws here.
		String biomes = json.get("biomes").getAsString();
		HolderSet<Biome> set = biomes.startsWith("#") ? new HolderSet.Named<>(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation(biomes.substring(1)))) : HolderSet.m_205809_(new Holder.Reference<>(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation(biomes)), null));
		switch (json.get("type").getAsString()) {
			case "forge:add_features": {
				List<Holder<net.minecraft.world.level.levelgen.placement.PlacedFeature>> features = new ArrayList<>();
				for (JsonElement e : array(json.get("features"))) {
					ResourceLocation id = new ResourceLocation(e.getAsString());
					features.add(new Holder.Reference<>(ResourceKey.m_135785_(Registries.f_256988_, id), PLACED.get(id)));
				}
				return new ForgeBiomeModifiers.AddFeaturesBiomeModifier(set, new HolderSet.Direct<>(features), GenerationStep.Decoration.valueOf(json.get("step").getAsString().toUpperCase()));
			}
			case "forge:add_spawns": {
				List<MobSpawnSettings.SpawnerData> spawners = new ArrayList<>();
				for (JsonElement e : array(json.get("spawners"))) {
					JsonObject s = e.getAsJsonObject();
					spawners.add(new MobSpawnSettings.SpawnerData(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(s.get("type").getAsString())), s.get("weight").getAsInt(), s.get("minCount").getAsInt(), s.get("maxCount").getAsInt()));
				}
				return new ForgeBiomeModifiers.AddSpawnsBiomeModifier(set, spawners);
			}
			// Forge's other modifier types, such as forge:remove_features, are refused here.
			default:
				throw new IllegalArgumentException("Unknown biome modifier " + json);
		}
	}

	private static JsonArray array(JsonElement e) {
		if (e.isJsonArray())
			return e.getAsJsonArray();
		JsonArray one = new JsonArray();
		one.add(e);
		return one;
	}
}
