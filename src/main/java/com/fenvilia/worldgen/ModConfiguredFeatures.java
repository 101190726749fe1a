/*
 * Creates nine configured-feature keys under the fenvilia namespace and, in bootstrap, binds each
 * one to the super ore cluster feature from ModFeatures. Each binding gets a config that names one
 * ore block. All nine share one Feature instance and differ only in the block passed to
 * SuperOreClusterConfig.
 */
package com.fenvilia.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class ModConfiguredFeatures {
    // Registry keys
    public static final ResourceKey<ConfiguredFeature<?, ?>> SUPER_COAL_CLUSTER =
            key("super_coal_cluster");

    public static final ResourceKey<ConfiguredFeature<?, ?>> SUPER_COPPER_CLUSTER =
            key("super_copper_cluster");

    public static final ResourceKey<ConfiguredFeature<?, ?>> SUPER_IRON_CLUSTER =
            key("super_iron_cluster");

    public static final ResourceKey<ConfiguredFeature<?, ?>> SUPER_REDSTONE_CLUSTER =
            key("super_redstone_cluster");

    public static final ResourceKey<ConfiguredFeature<?, ?>> SUPER_LAPIS_CLUSTER =
            key("super_lapis_cluster");

    public static final ResourceKey<ConfiguredFeature<?, ?>> SUPER_GOLD_CLUSTER =
            key("super_gold_cluster");

    public static final ResourceKey<ConfiguredFeature<?, ?>> SUPER_EMERALD_CLUSTER =
            key("super_emerald_cluster");

    public static final ResourceKey<ConfiguredFeature<?, ?>> SUPER_DIAMOND_CLUSTER =
            key("super_diamond_cluster");

    public static final ResourceKey<ConfiguredFeature<?, ?>> SUPER_NETHERITE_CLUSTER =
            key("super_netherite_cluster");

    /**
     * Keys live in the configured-feature registry; key("super_gold_cluster") gives
     * fenvilia:super_gold_cluster.
     */
    private static ResourceKey<ConfiguredFeature<?, ?>> key(String name) {
        return ResourceKey.m_135785_(
                Registries.f_256911_,
                new ResourceLocation("fenvilia", name)
        );
    }

    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> ctx) {
        // Each key is paired with its block only by its position in these calls, so a swapped
        // argument gives a cluster the wrong ore under the right name without any error.
        register(ctx, SUPER_COAL_CLUSTER, Blocks.f_50353_);   // coal
        register(ctx, SUPER_COPPER_CLUSTER, Blocks.f_152504_); // copper
        register(ctx, SUPER_IRON_CLUSTER, Blocks.f_50075_);   // iron
        register(ctx, SUPER_REDSTONE_CLUSTER, Blocks.f_50330_);   // redstone
        register(ctx, SUPER_LAPIS_CLUSTER, Blocks.f_50060_); // lapis
        register(ctx, SUPER_GOLD_CLUSTER, Blocks.f_50074_);   // gold
        register(ctx, SUPER_EMERALD_CLUSTER, Blocks.f_50268_);   // emerald
        register(ctx, SUPER_DIAMOND_CLUSTER, Blocks.f_50090_);   // diamond
        register(ctx, SUPER_NETHERITE_CLUSTER, Blocks.f_50721_); // netherite
    }

    /**
     * Calls get() on the RegistryObject, so ModFeatures.FEATURES must already be attached to the
     * mod bus and its registry event must have run before bootstrap; earlier, get() fails.
     */
    private static void register(
            BootstapContext<ConfiguredFeature<?, ?>> ctx,
            ResourceKey<ConfiguredFeature<?, ?>> key,
            Block block
    ) {
        ctx.m_255272_(
                key,
                new ConfiguredFeature<>(
                        ModFeatures.SUPER_ORE_CLUSTER.get(),
                        new SuperOreClusterConfig(block)
                )
        );
    }
}
