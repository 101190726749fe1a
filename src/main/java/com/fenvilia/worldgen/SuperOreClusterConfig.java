package com.fenvilia.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

/**
 * Super Ore Cluster Configuration
 * 
 * Configuration for super ore cluster placement in worldgen.
 * Simple config that just specifies which block to spawn.
 */
public class SuperOreClusterConfig implements FeatureConfiguration {
    
    /**
     * Stored as a block registry id under "block". Only the block is kept, never a block state.
     */
    public static final Codec<SuperOreClusterConfig> CODEC = RecordCodecBuilder.create(instance -> 
        instance.group(
            BuiltInRegistries.f_256975_.m_194605_()
                .fieldOf("block").forGetter(c -> c.block)
        ).apply(instance, SuperOreClusterConfig::new)
    );
    
    private final Block block;
    
    public SuperOreClusterConfig(Block block) {
        this.block = block;
    }
    
    /**
     * Get the target block type
     */
    public Block getTargetBlock() {
        return block;
    }
    
    /**
     * Get the replaceable block based on dimension
     */
    public Block getReplaceableBlock(DimensionType dimensionType) {
        // Check order matters: a dimension passing the first check gets netherrack whatever the
        // second check would say. Every branch returns a block, never null.
        if (dimensionType.f_63857_()) {
            return Blocks.f_50134_; // Netherrack
        } else if (!dimensionType.f_63858_()) {
            return Blocks.f_50259_; // End stone
        }
        return Blocks.f_50069_; // Stone
    }
}
