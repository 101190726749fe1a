/*
 * Owns the DeferredRegister for Feature entries under the fenvilia id and declares the super ore
 * cluster, whose supplier builds a SuperOreClusterFeature with SuperOreClusterConfig.CODEC when
 * the registry fires. init attaches this register and FenviliaFeatures.FEATURES to the mod event
 * bus.
 */
package com.fenvilia.worldgen;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModFeatures {
    public static final String MOD_ID = "fenvilia";

    public static final DeferredRegister<Feature<?>> FEATURES =
            DeferredRegister.create(ForgeRegistries.FEATURES, MOD_ID);

    /**
     * Our "super ore cluster" feature, configured by a SuperOreClusterConfig.
     */
    public static final RegistryObject<Feature<SuperOreClusterConfig>> SUPER_ORE_CLUSTER =
            FEATURES.register("super_ore_cluster", () ->
                    new SuperOreClusterFeature(SuperOreClusterConfig.CODEC)
            );

    /** Registers the features on the mod event bus. */
    public static void init() {
        // Attaching only queues the entries; the features in both registers are created when the
        // mod bus fires the registry event.
        FEATURES.register(FMLJavaModLoadingContext.get().getModEventBus());
        FenviliaFeatures.FEATURES.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
