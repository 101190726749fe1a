/*
 * Declares a Forge deferred register for world-generation features in the "fenvilia" namespace and
 * queues four features on it. Each feature sits behind a supplier, so its object is built only
 * when the register runs; three of them are built with the codec for the empty configuration and
 * take no per-placement settings.
 */
package com.fenvilia.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class FenviliaFeatures {
    public static final DeferredRegister<Feature<?>> FEATURES = 
        DeferredRegister.create(Registries.f_256833_, "fenvilia");
    
    /**
     * The string "floating_island" becomes the registry path, so data files and configured
     * features refer to fenvilia:floating_island; renaming it changes that ID.
     */
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> FLOATING_ISLAND = 
        FEATURES.register("floating_island", 
            () -> new FloatingIslandFeature(NoneFeatureConfiguration.f_67815_));

    public static final RegistryObject<Feature<NoneFeatureConfiguration>> OBSIDIAN_PILLAR = 
        FEATURES.register("obsidian_pillar", 
            () -> new ObsidianPillarFeature(NoneFeatureConfiguration.f_67815_));

    public static final RegistryObject<Feature<NoneFeatureConfiguration>> OBSIDIAN_SPIKE = 
        FEATURES.register("obsidian_spike", 
            () -> new ObsidianSpikeFeature(NoneFeatureConfiguration.f_67815_));

    public static final RegistryObject<Feature<NoneFeatureConfiguration>> NOWHERE_DUNGEON = 
        FEATURES.register("nowhere_dungeon", 
            () -> new com.fenvilia.world.WorldGenNowhereDungeon());
}
