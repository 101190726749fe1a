/*
 * Places one cluster of the configured block by replacing the block the config chooses for the
 * current dimension. It puts the first block at the origin or, failing that, at one of up to 8
 * random spots within 2 blocks of it. It then grows the cluster by picking a random already-placed
 * block and converting one face neighbour, trying directions in a shuffled order. Growth stops at
 * the rolled size of 1 to 8, or as soon as a chosen base has no replaceable neighbour.
 */
package com.fenvilia.worldgen;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

/**
 * Super Ore Cluster Feature
 * 
 * Simple ore cluster feature that places 1-8 blocks of the specified type
 * in a connected cluster shape.
 */
public class SuperOreClusterFeature extends Feature<SuperOreClusterConfig> {
    
    public SuperOreClusterFeature(Codec<SuperOreClusterConfig> codec) {
        super(codec);
    }
    
    @Override
    public boolean m_142674_(FeaturePlaceContext<SuperOreClusterConfig> context) {
        WorldGenLevel level = context.m_159774_();
        RandomSource random = context.m_225041_();
        BlockPos origin = context.m_159777_();
        SuperOreClusterConfig config = context.m_159778_();
        
        Block targetBlock = config.getTargetBlock();
        // The replaceable block comes from the level's dimension type, so the same config replaces
        // different host blocks in different dimensions.
        Block replaceable = config.getReplaceableBlock(level.m_6042_());
        
        if (replaceable == null) {
            return false;
        }
        
        // Random cluster size: 1-8 blocks
        int clusterSize = 1 + random.m_188503_(8);
        
        BlockState targetState = targetBlock.m_49966_();
        
        // Track placed positions
        List<BlockPos> placed = new ArrayList<>();
        
        // Try to place at origin
        if (level.m_8055_(origin).m_60734_() == replaceable) {
            // The first placed block counts as block 1, which is why the growth loop below starts
            // its count at 1.
            level.m_7731_(origin, targetState, 2);
            placed.add(origin);
        } else {
            // Search nearby for a valid position
            boolean found = false;
            // Each offset is -2 to 2 per axis, a 5x5x5 cube of 125 cells. Attempts may repeat a
            // cell, and after 8 misses the feature places nothing and returns false.
            for (int attempt = 0; attempt < 8; attempt++) {
                BlockPos pos = origin.m_7918_(
                    random.m_188503_(5) - 2,
                    random.m_188503_(5) - 2,
                    random.m_188503_(5) - 2
                );
                if (level.m_8055_(pos).m_60734_() == replaceable) {
                    level.m_7731_(pos, targetState, 2);
                    placed.add(pos);
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        
        // Adjacent offsets for cluster growth
        int[] dx = {1, -1, 0, 0, 0, 0};
        int[] dy = {0, 0, 1, -1, 0, 0};
        // Index i across the three arrays gives one face neighbour: 0 and 1 are +x and -x, 2 and 3
        // are +y and -y, 4 and 5 are +z and -z.
        int[] dz = {0, 0, 0, 0, 1, -1};
        
        // Direction order, shuffled each step
        int[] order = {0, 1, 2, 3, 4, 5};
        
        // Grow cluster to more blocks
        for (int blocksPlaced = 1; blocksPlaced < clusterSize; blocksPlaced++) {
            // Pick a random already-placed block to expand from
            BlockPos base = placed.get(random.m_188503_(placed.size()));
            
            // Find valid adjacent position
            boolean placedAny = false;
            
            // Shuffle directions
            for (int i = order.length - 1; i > 0; i--) {
                // This is a Fisher-Yates shuffle over the shared order array. Each step reshuffles
                // the previous permutation, which still leaves every direction order equally
                // likely.
                int j = random.m_188503_(i + 1);
                int temp = order[i];
                order[i] = order[j];
                order[j] = temp;
            }
            
            for (int dir : order) {
                BlockPos adjacent = base.m_7918_(dx[dir], dy[dir], dz[dir]);
                if (level.m_8055_(adjacent).m_60734_() == replaceable) {
                    level.m_7731_(adjacent, targetState, 2);
                    placed.add(adjacent);
                    placedAny = true;
                    break;
                }
            }
            
            // A single dead end stops all growth, even if other placed blocks still have free
            // neighbours. For example, with a rolled size of 5, three blocks placed and a base
            // picked whose six neighbours are all unreplaceable, the cluster ends at 3.
            if (!placedAny) {
                break; // No more valid positions
            }
        }
        
        // Reaching this point means at least the first block was placed, whatever size the cluster
        // ended at.
        return true;
    }
}
