package com.fenvilia.worldgen;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Obsidian Spike Feature
 * Generates tall pillars of obsidian on the Main End Island
 */
public class ObsidianSpikeFeature extends Feature<NoneFeatureConfiguration> {

    public ObsidianSpikeFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        BlockPos origin = context.m_159777_();
        RandomSource random = context.m_225041_();
        
        // Only generate near the main end island
        if (!isOnMainEndIsland(origin)) {
            // Nothing is built beyond 1024 blocks from the world origin.
            return false;
        }
        
        // Find ground level (go down from origin)
        int y = origin.m_123342_();
        int x = origin.m_123341_();
        int z = origin.m_123343_();
        
        // Go down through air
        while (level.m_46859_(new BlockPos(x, y, z)) && y > level.m_141937_()) {
            y--;
        }
        
        // Check if we found obsidian
        if (!level.m_8055_(new BlockPos(x, y, z)).m_60713_(Blocks.f_50080_)) {
            // Spikes grow only on existing obsidian, which includes earlier spikes and pillars.
            return false;
        }
        
        // Random height between 5 and 19
        int height = 5 + random.m_188503_(15);
        // Sizing matches the pillar: height 5..19, baseSize 1..5.
        int baseSize = (height / 4) + random.m_188503_(2);
        
        // Sometimes make it elevated
        if (baseSize > 1 && random.m_188503_(50) == 0) {
            // Elevation moves only y after the ground check, so the spike starts 30..59 blocks
            // above the obsidian found. The tall variant gives 145..159 layers.
            if (random.m_188501_() > 0.5f) {
                // Elevated variant - spawn from air
                y += 30 + random.m_188503_(30);
            } else {
                // Tall variant - extend height
                height += 140;
            }
        }
        
        // Build the spike
        for (int h = 0; h < height; h++) {
            // Calculate radius at this height (tapers as it goes up)
            float radius = (1.0f - (float) h / height) * baseSize;
            int r = Mth.m_14167_(radius);
            
            // Interior cells within the radius are always placed. Cells on the square's outer ring
            // pass only on a 0.75 roll. The centre column is forced even when the radius is too
            // small for the distance test.
            for (int dx = -r; dx <= r; dx++) {
                for (int dz = -r; dz <= r; dz++) {
                    // Rounded corners for natural look
                    float distSq = (Math.abs(dx) - 0.25f) * (Math.abs(dx) - 0.25f) + 
                                 (Math.abs(dz) - 0.25f) * (Math.abs(dz) - 0.25f);
                    
                    // Center column always; edge blocks only with some randomness
                    if ((dx == 0 && dz == 0) || (distSq <= radius * radius
                            && (dx != -r && dx != r && dz != -r && dz != r || random.m_188501_() <= 0.75f))) {
                        BlockPos pos = new BlockPos(x + dx, y + h, z + dz);
                        
                        // Only place obsidian in air or obsidian
                        if (level.m_8055_(pos).m_60795_() || 
                            level.m_8055_(pos).m_60713_(Blocks.f_50080_)) {
                            level.m_7731_(pos, Blocks.f_50080_.m_49966_(), 2);
                        }
                        
                        // Mirror the layer below the base
                        if (h != 0 && r > 1) {
                            // Layers above 0 with r over 1 are copied down to y - h, giving a
                            // mirrored spike under the base. Layer 0 is skipped because it would
                            // repeat the base.
                            BlockPos mirrorPos = new BlockPos(x + dx, y - h, z + dz);
                            if (level.m_8055_(mirrorPos).m_60795_() || 
                                level.m_8055_(mirrorPos).m_60713_(Blocks.f_50080_)) {
                                level.m_7731_(mirrorPos, Blocks.f_50080_.m_49966_(), 2);
                            }
                        }
                    }
                }
            }
        }
        
        // Returns true once both checks pass, even if no block changed.
        return true;
    }
    
    /**
     * Check if position is within 1024 blocks horizontally of the world origin
     */
    private boolean isOnMainEndIsland(BlockPos pos) {
        // Casting to double before multiplying keeps x*x from overflowing int at large
        // coordinates; x = 50000 gives 2.5e9.
        double distFromCenter = Math.sqrt((double) pos.m_123341_() * pos.m_123341_() + (double) pos.m_123343_() * pos.m_123343_());
        // The limit is strict, so a position exactly 1024 blocks out is outside.
        return distFromCenter < 1024.0;
    }
}
