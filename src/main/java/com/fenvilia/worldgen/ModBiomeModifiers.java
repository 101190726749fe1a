/*
 * Declares four biome modifier keys under the fenvilia namespace and, in bootstrap, binds each key
 * to a Forge modifier built from lookups the context supplies. Three of them add ore-cluster
 * placed features, keyed in ModPlacedFeatures, to the underground-ores decoration step of the
 * biomes in one tag each. The fourth adds a spawn entry to the Overworld section's tag. The
 * Overworld and End sets name the same eight clusters, and the Nether set adds a ninth, the
 * netherite cluster, so a new ore has to be added to every list it should appear in.
 */
package com.fenvilia.worldgen;

import java.util.List;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

@SuppressWarnings({"deprecation", "removal"})
public class ModBiomeModifiers {
    // Keys for our biome modifiers
    public static final ResourceKey<BiomeModifier> ADD_SUPER_ORE_CLUSTERS_OVERWORLD =
            key("add_super_ore_clusters_overworld");

    public static final ResourceKey<BiomeModifier> ADD_SUPER_ORE_CLUSTERS_NETHER =
            key("add_super_ore_clusters_nether");

    // Its feature list is a separate literal from the Overworld one, so an edit to either does not
    // carry over to the other.
    public static final ResourceKey<BiomeModifier> ADD_SUPER_ORE_CLUSTERS_END =
            key("add_super_ore_clusters_end");

    // Bound to a spawn modifier rather than a feature modifier; it adds one spawn entry to the
    // same biome tag that the Overworld ore key uses.
    public static final ResourceKey<BiomeModifier> ADD_SILVERFISH_SPAWNS =
            key("add_silverfish_spawns");


    // Builds a key in Forge's biome modifier registry; for example, key("add_silverfish_spawns")
    // yields fenvilia:add_silverfish_spawns. Two constants given the same name would denote the
    // same entry.
    private static ResourceKey<BiomeModifier> key(String name) {
        return ResourceKey.m_135785_(
                ForgeRegistries.Keys.BIOME_MODIFIERS,
                new ResourceLocation("fenvilia", name)
        );
    }

    // Registers four entries, one per key declared above; a key constant added without a matching
    // call here gets no modifier.
    public static void bootstrap(BootstapContext<BiomeModifier> context) {
        // Both lookups are taken once and shared by all four registrations: features are fetched
        // through placed by their ModPlacedFeatures key, and biome sets through biomes by tag, so
        // renaming either kind of key changes what the modifiers resolve.
        HolderGetter<PlacedFeature> placed = context.m_255420_(Registries.f_256988_);
        HolderGetter<Biome> biomes = context.m_255420_(Registries.f_256952_);

        // ── Overworld ore clusters ────────────────────────────────────────
        context.m_255272_(ADD_SUPER_ORE_CLUSTERS_OVERWORLD,
                new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                        biomes.m_254956_(BiomeTags.f_215817_),
                        HolderSet.m_205809_(
                                placed.m_255043_(ModPlacedFeatures.SUPER_COAL_CLUSTER),
                                placed.m_255043_(ModPlacedFeatures.SUPER_COPPER_CLUSTER),
                                placed.m_255043_(ModPlacedFeatures.SUPER_IRON_CLUSTER),
                                placed.m_255043_(ModPlacedFeatures.SUPER_REDSTONE_CLUSTER),
                                placed.m_255043_(ModPlacedFeatures.SUPER_LAPIS_CLUSTER),
                                placed.m_255043_(ModPlacedFeatures.SUPER_GOLD_CLUSTER),
                                placed.m_255043_(ModPlacedFeatures.SUPER_EMERALD_CLUSTER),
                                placed.m_255043_(ModPlacedFeatures.SUPER_DIAMOND_CLUSTER)
                        ),
                        GenerationStep.Decoration.UNDERGROUND_ORES
                )
        );

        // ── Nether ore clusters (includes netherite) ──────────────────────
        context.m_255272_(ADD_SUPER_ORE_CLUSTERS_NETHER,
                new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                        biomes.m_254956_(BiomeTags.f_207612_),
                        HolderSet.m_205809_(
                                placed.m_255043_(ModPlacedFeatures.SUPER_COAL_CLUSTER),
                                placed.m_255043_(ModPlacedFeatures.SUPER_COPPER_CLUSTER),
                                placed.m_255043_(ModPlacedFeatures.SUPER_IRON_CLUSTER),
                                placed.m_255043_(ModPlacedFeatures.SUPER_REDSTONE_CLUSTER),
                                placed.m_255043_(ModPlacedFeatures.SUPER_LAPIS_CLUSTER),
                                placed.m_255043_(ModPlacedFeatures.SUPER_GOLD_CLUSTER),
                                placed.m_255043_(ModPlacedFeatures.SUPER_EMERALD_CLUSTER),
                                placed.m_255043_(ModPlacedFeatures.SUPER_DIAMOND_CLUSTER),
                                placed.m_255043_(ModPlacedFeatures.SUPER_NETHERITE_CLUSTER)
                        ),
                        GenerationStep.Decoration.UNDERGROUND_ORES
                )
        );

        // ── End ore clusters ──────────────────────────────────────────────
        context.m_255272_(ADD_SUPER_ORE_CLUSTERS_END,
                new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                        biomes.m_254956_(BiomeTags.f_215818_),
                        HolderSet.m_205809_(
                                placed.m_255043_(ModPlacedFeatures.SUPER_COAL_CLUSTER),
                                placed.m_255043_(ModPlacedFeatures.SUPER_COPPER_CLUSTER),
                                placed.m_255043_(ModPlacedFeatures.SUPER_IRON_CLUSTER),
                                placed.m_255043_(ModPlacedFeatures.SUPER_REDSTONE_CLUSTER),
                                placed.m_255043_(ModPlacedFeatures.SUPER_LAPIS_CLUSTER),
                                placed.m_255043_(ModPlacedFeatures.SUPER_GOLD_CLUSTER),
                                placed.m_255043_(ModPlacedFeatures.SUPER_EMERALD_CLUSTER),
                                placed.m_255043_(ModPlacedFeatures.SUPER_DIAMOND_CLUSTER)
                        ),
                        GenerationStep.Decoration.UNDERGROUND_ORES
                )
        );

        // ── Silverfish spawns (Overworld) ─────────────────────────────────
        context.m_255272_(ADD_SILVERFISH_SPAWNS,
                new ForgeBiomeModifiers.AddSpawnsBiomeModifier(
                        biomes.m_254956_(BiomeTags.f_215817_),
                        List.of(new MobSpawnSettings.SpawnerData(
                                EntityType.f_20523_,  // silverfish
                                40,                      // weight
                                1,                       // min group size
                                4                        // max group size
                        ))
                )
        );
    }
}
