/*
 * Builds the placed-feature entries that turn the super ore configured features into per-chunk
 * placements during registry bootstrap. Each key made by key() names an entry in the
 * placed-feature registry under "fenvilia". bootstrap looks up the configured feature behind the
 * constant of the same name in ModConfiguredFeatures, and register() wraps it with an ordered list
 * of placement modifiers. All nine entries use the same chain: a rarity roll, a spread within the
 * chunk, a Y range between two absolute anchors, then a biome check.
 */
package com.fenvilia.worldgen;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

public class ModPlacedFeatures {
    
    /**
     * Each key is the ID that biome modifiers or data files use to attach this placement, so every
     * name here must be unique within the registry.
     */
    public static final ResourceKey<PlacedFeature> SUPER_COAL_CLUSTER = key("super_coal_cluster");
    public static final ResourceKey<PlacedFeature> SUPER_COPPER_CLUSTER = key("super_copper_cluster");
    public static final ResourceKey<PlacedFeature> SUPER_IRON_CLUSTER = key("super_iron_cluster");
    /**
     * Redstone and the entries below it use rarer rolls. At 1 in 16 chunks, about 16 chunks are
     * needed on average for one cluster attempt, against 12 for coal, copper and iron.
     */
    public static final ResourceKey<PlacedFeature> SUPER_REDSTONE_CLUSTER = key("super_redstone_cluster");
    public static final ResourceKey<PlacedFeature> SUPER_LAPIS_CLUSTER = key("super_lapis_cluster");
    public static final ResourceKey<PlacedFeature> SUPER_GOLD_CLUSTER = key("super_gold_cluster");
    public static final ResourceKey<PlacedFeature> SUPER_EMERALD_CLUSTER = key("super_emerald_cluster");
    /**
     * Diamond combines a 1 in 24 roll with the span from Y -64 to Y 16, which is 81 block levels.
     */
    public static final ResourceKey<PlacedFeature> SUPER_DIAMOND_CLUSTER = key("super_diamond_cluster");
    /**
     * Netherite is the rarest entry: about 1 chunk in 32 gets an attempt, limited to the 16 levels
     * from Y 0 to Y 15.
     */
    public static final ResourceKey<PlacedFeature> SUPER_NETHERITE_CLUSTER = key("super_netherite_cluster");
    
    /**
     * Builds an ID in the placed-feature registry with the "fenvilia" namespace; for example,
     * "super_iron_cluster" becomes fenvilia:super_iron_cluster.
     */
    private static ResourceKey<PlacedFeature> key(String name) {
        return ResourceKey.m_135785_(Registries.f_256988_, new ResourceLocation("fenvilia", name));
    }
    
    /**
     * Registers all nine placements on the given context. Each entry references its configured
     * feature as a holder looked up by key, so a configured feature must exist under that key when
     * the registries are built.
     */
    public static void bootstrap(BootstapContext<PlacedFeature> context) {
        // The getter hands out holders by key rather than feature objects, so the placed feature
        // stays linked to whatever is registered under that configured-feature key.
        HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures = context.m_255420_(Registries.f_256911_);
        
        // SUPER_COAL_CLUSTER
        register(context, SUPER_COAL_CLUSTER, configuredFeatures.m_255043_(ModConfiguredFeatures.SUPER_COAL_CLUSTER),
            RarityFilter.m_191900_(12), // 1/12 chance per chunk
            InSquarePlacement.m_191715_(),
            HeightRangePlacement.m_191680_(
                VerticalAnchor.m_158922_(0),    // Min: Y 0
                VerticalAnchor.m_158922_(320)   // Max: Y 320
            ),
            BiomeFilter.m_191561_());
        
        // SUPER_COPPER_CLUSTER
        register(context, SUPER_COPPER_CLUSTER, configuredFeatures.m_255043_(ModConfiguredFeatures.SUPER_COPPER_CLUSTER),
            RarityFilter.m_191900_(12), // 1/12 chance per chunk
            InSquarePlacement.m_191715_(),
            HeightRangePlacement.m_191680_(
                VerticalAnchor.m_158922_(-16),  // Min: Y -16
                VerticalAnchor.m_158922_(112)   // Max: Y 112
            ),
            BiomeFilter.m_191561_());
        
        // SUPER_IRON_CLUSTER
        register(context, SUPER_IRON_CLUSTER, configuredFeatures.m_255043_(ModConfiguredFeatures.SUPER_IRON_CLUSTER),
            RarityFilter.m_191900_(12), // 1/12 chance per chunk
            InSquarePlacement.m_191715_(),
            HeightRangePlacement.m_191680_(
                VerticalAnchor.m_158922_(-64),  // Min: Y -64
                VerticalAnchor.m_158922_(320)   // Max: Y 320
            ),
            BiomeFilter.m_191561_());
        
        // SUPER_REDSTONE_CLUSTER
        register(context, SUPER_REDSTONE_CLUSTER, configuredFeatures.m_255043_(ModConfiguredFeatures.SUPER_REDSTONE_CLUSTER),
            RarityFilter.m_191900_(16), // 1/16 chance per chunk
            InSquarePlacement.m_191715_(),
            HeightRangePlacement.m_191680_(
                VerticalAnchor.m_158922_(-64),  // Min: Y -64
                VerticalAnchor.m_158922_(32)    // Max: Y 32
            ),
            BiomeFilter.m_191561_());
        
        // SUPER_LAPIS_CLUSTER
        register(context, SUPER_LAPIS_CLUSTER, configuredFeatures.m_255043_(ModConfiguredFeatures.SUPER_LAPIS_CLUSTER),
            RarityFilter.m_191900_(16), // 1/16 chance per chunk
            InSquarePlacement.m_191715_(),
            HeightRangePlacement.m_191680_(
                VerticalAnchor.m_158922_(-64),  // Min: Y -64
                VerticalAnchor.m_158922_(64)    // Max: Y 64
            ),
            BiomeFilter.m_191561_());
        
        // SUPER_GOLD_CLUSTER
        register(context, SUPER_GOLD_CLUSTER, configuredFeatures.m_255043_(ModConfiguredFeatures.SUPER_GOLD_CLUSTER),
            RarityFilter.m_191900_(16), // 1/16 chance per chunk
            InSquarePlacement.m_191715_(),
            HeightRangePlacement.m_191680_(
                VerticalAnchor.m_158922_(-64),  // Min: Y -64
                VerticalAnchor.m_158922_(112)   // Max: Y 112
            ),
            BiomeFilter.m_191561_());
        
        // SUPER_EMERALD_CLUSTER
        register(context, SUPER_EMERALD_CLUSTER, configuredFeatures.m_255043_(ModConfiguredFeatures.SUPER_EMERALD_CLUSTER),
            RarityFilter.m_191900_(20), // 1/20 chance per chunk
            InSquarePlacement.m_191715_(),
            HeightRangePlacement.m_191680_(
                VerticalAnchor.m_158922_(-16),  // Min: Y -16
                VerticalAnchor.m_158922_(320)   // Max: Y 320
            ),
            BiomeFilter.m_191561_());
        
        // SUPER_DIAMOND_CLUSTER
        register(context, SUPER_DIAMOND_CLUSTER, configuredFeatures.m_255043_(ModConfiguredFeatures.SUPER_DIAMOND_CLUSTER),
            RarityFilter.m_191900_(24), // 1/24 chance per chunk
            InSquarePlacement.m_191715_(),
            HeightRangePlacement.m_191680_(
                VerticalAnchor.m_158922_(-64),  // Min: Y -64
                VerticalAnchor.m_158922_(16)    // Max: Y 16
            ),
            BiomeFilter.m_191561_());
        
        // SUPER_NETHERITE_CLUSTER
        register(context, SUPER_NETHERITE_CLUSTER, configuredFeatures.m_255043_(ModConfiguredFeatures.SUPER_NETHERITE_CLUSTER),
            RarityFilter.m_191900_(32), // 1/32 chance per chunk
            InSquarePlacement.m_191715_(),
            HeightRangePlacement.m_191680_(
                VerticalAnchor.m_158922_(0),    // Min: Y 0
                VerticalAnchor.m_158922_(15)    // Max: Y 15
            ),
            BiomeFilter.m_191561_());

    }
    
    /**
     * The varargs order is the order the modifiers run in. Putting the rarity roll first lets
     * rejected chunks skip the rest. The in-square spread picks the x and z before the height is
     * chosen, and the biome check runs last, on the final position.
     */
    private static void register(BootstapContext<PlacedFeature> context,
                                  ResourceKey<PlacedFeature> key,
                                  Holder<ConfiguredFeature<?, ?>> configuredFeature,
                                  PlacementModifier... modifiers) {
        // List.of copies the modifiers into an unmodifiable list and throws on a null entry, so
        // every modifier passed in must be non-null.
        context.m_255272_(key, new PlacedFeature(configuredFeature, List.of(modifiers)));
    }
}
