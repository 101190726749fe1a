/*
 * Grows a tapered obsidian column from the first non-air block below the placement origin, but
 * only when that block is end stone. It first walks down through air. It then picks a height of 5
 * to 19 and a base radius derived from it, and rarely lifts the base by 30 to 59 blocks or adds
 * 140 to the height. Finally it fills each layer within a shrinking rounded radius and drops short
 * columns through the air under the base.
 */
package com.fenvilia.worldgen;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Obsidian Pillar Feature
 * Generates tall obsidian pillars on end stone
 */
public class ObsidianPillarFeature extends Feature<NoneFeatureConfiguration> {
    
    public ObsidianPillarFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }
    
    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        BlockPos origin = context.m_159777_();
        RandomSource random = context.m_225041_();
        
        // Go down from origin through air to find solid base
        BlockPos pillarBase = origin;
        // The lower bound taken from the level ends the walk in an all-air column; the block
        // reached there is then tested like any other.
        while (pillarBase.m_123342_() > level.m_141937_() && level.m_46859_(pillarBase)) {
            pillarBase = pillarBase.m_7495_();
        }
        
        // Check if we found solid ground
        BlockState groundState = level.m_8055_(pillarBase);
        if (!groundState.m_60713_(Blocks.f_50259_)) { // End stone
            return false;
        }
        
        // Random height for the pillar
        int height = random.m_188503_(15) + 5;
        // The height ranges from 5 to 19. For height 12, 12 / 4 = 3 plus 0 or 1 gives a base size
        // of 3 or 4. For heights 5 to 7 it gives 1 or 2, which is why the variant roll below
        // requires more than 1.
        int baseSize = height / 4 + random.m_188503_(2);
        
        // This is a 1 in 50 roll, followed by an even split between lifting the base and making
        // the pillar 140 blocks taller.
        if (baseSize > 1 && random.m_188503_(50) == 0) {
            if (random.m_188501_() > 0.5f) {
                // Elevated variant
                pillarBase = pillarBase.m_6630_(30 + random.m_188503_(30));
            } else {
                // Tall variant
                height += 140;
            }
        }
        
        // Build the pillar with decreasing radius as it goes up
        for (int dy = 0; dy < height; dy++) {
            // The radius shrinks linearly to 0 at the top. For height 12 and base size 3, layer 6
            // gets (1 - 6/12) * 3 = 1.5; r is that value turned into an integer bound for the scan
            // square.
            float radius = (1.0f - (float) dy / height) * baseSize;
            int r = Mth.m_14167_(radius);
            
            // Build circular cross-section
            for (int dx = -r; dx <= r; dx++) {
                for (int dz = -r; dz <= r; dz++) {
                    // Create rounded pillar shape
                    float distSq = (Math.abs(dx) - 0.25f) * (Math.abs(dx) - 0.25f) + 
                                   (Math.abs(dz) - 0.25f) * (Math.abs(dz) - 0.25f);
                    
                    // The 0.25 offset pulls cells toward the centre so the outline rounds off.
                    // Diagonal cell (1,1) scores 0.75² + 0.75² = 1.125 and is only kept once the
                    // radius is about 1.06 or more. About 10% of qualifying cells are skipped at
                    // random, which leaves a rough surface.
                    if (distSq <= radius * radius && random.m_188501_() <= 0.9f) {
                        BlockPos pos = pillarBase.m_7918_(dx, dy, dz);
                        
                        // Only place in air or end stone
                        if (level.m_8055_(pos).m_60795_() || 
                            level.m_8055_(pos).m_60713_(Blocks.f_50259_)) {
                            level.m_7731_(pos, Blocks.f_50080_.m_49966_(), 2);
                        }
                    }
                }
            }
        }
        
        // Extend downwards through air below the base
        for (int x = -1; x <= 1; x++) {
            // Each of the 9 columns under the 3x3 centre starts one block below the base and fills
            // at most 20 blocks of air, stopping at the first non-air block. After the elevated
            // variant, the gap of 30 or more blocks means the columns can end in mid-air.
            for (int z = -1; z <= 1; z++) {
                BlockPos downPos = pillarBase.m_7918_(x, -1, z);
                for (int y = 0; y < 20; y++) {
                    BlockPos checkPos = downPos.m_6625_(y);
                    if (level.m_46859_(checkPos)) {
                        level.m_7731_(checkPos, Blocks.f_50080_.m_49966_(), 2);
                    } else {
                        break;
                    }
                }
            }
        }
        
        // Once end stone was found this returns true, even when every target cell was occupied and
        // nothing was placed.
        return true;
    }
}
