package com.fenvilia.worldgen;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Carves jittered spherical floating islands with layered material palettes and scattered sea lanterns.
 */
public class FloatingIslandFeature extends Feature<NoneFeatureConfiguration> {
    /**
     * Radius is drawn uniformly from 15 to 25 inclusive: 15 + a value in 0..10.
     */
    private static final int MIN_RADIUS = 15;
    private static final int MAX_RADIUS = 25;
    /**
     * The per-bucket factor lies in 0.82..1.18. For radius 20 the effective radius is 16.4..23.6.
     */
    private static final float RADIUS_JITTER = 0.18F;         // radial variance
    private static final float UPPER_LAYER_FRACTION = 0.60F;  // normalized height above which the upper layer begins
    private static final int MIN_LANTERNS = 3;
    private static final int MAX_LANTERNS = 6;
    private static final int LANTERN_CLUSTER_RADIUS = 1;     // small ball radius around lantern anchor

    public FloatingIslandFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        RandomSource random = context.m_225041_();
        BlockPos origin = context.m_159777_();

        int radius = MIN_RADIUS + random.m_188503_(MAX_RADIUS - MIN_RADIUS + 1);

        // Build a cheap 3D jitter field to perturb effective radius along each direction
        float[][][] jitter = buildDirectionJitter(random);

        // Lanterns are placed after the body, so carving cannot overwrite them.
        carveIslandBody(level, random, origin, radius, jitter);
        embedSeaLanterns(level, random, origin, radius, jitter);

        return true;
    }

    private void carveIslandBody(WorldGenLevel level,
                                 RandomSource random,
                                 BlockPos origin,
                                 int radius,
                                 float[][][] jitter) {
        // The loops span only ±radius, so a factor above 1 grows the body no further than this
        // cube's faces.
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -radius; dy <= radius; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    // Each cell uses the factor of its own bucket, so the surface can step where
                    // buckets meet.
                    float effectiveRadius = radius * jitterFactorFor(jitter, dx, dy, dz, radius);
                    double distSq = (double) dx * dx + (double) dy * dy + (double) dz * dz;
                    if (distSq > (double) effectiveRadius * effectiveRadius) {
                        continue;
                    }
                    BlockPos pos = origin.m_7918_(dx, dy, dz);
                    BlockState state = pickBodyBlock(random, dy, radius);
                    // Every cell inside the shape is overwritten, whatever it held before.
                    level.m_7731_(pos, state, 2);
                }
            }
        }
    }

    /**
     * Chooses between upper layer and base blocks based on vertical position.
     */
    private BlockState pickBodyBlock(RandomSource random, int dy, int radius) {
        // Normalize y in [0,1]
        float normalizedHeight = (dy + radius) / (2.0F * radius);

        // Transition band around the upper boundary
        float boundary = UPPER_LAYER_FRACTION;
        // The band covers normalized heights 0.52..0.68. For radius 20 that is dy ≤ 0 always base,
        // dy ≥ 8 always upper, and dy 1..7 mixed.
        float blend = 0.08F;
        boolean isUpper;
        if (normalizedHeight > boundary + blend) {
            isUpper = true;
        } else if (normalizedHeight < boundary - blend) {
            isUpper = false;
        } else {
            // t rises linearly from 0 at the band's bottom to 1 at its top, so the upper-layer
            // odds grow with height.
            float t = (normalizedHeight - (boundary - blend)) / (2.0F * blend);
            isUpper = random.m_188501_() < t;
        }

        if (isUpper) {
            // Upper layer
            return random.m_188501_() < 0.55F
                    ? Blocks.f_49992_.m_49966_()
                    : Blocks.f_50493_.m_49966_();
        } else {
            // Base layer
            return random.m_188501_() < 0.50F
                    ? Blocks.f_49994_.m_49966_()
                    : Blocks.f_50129_.m_49966_();
        }
    }

    /**
     * Places several sea lantern clusters embedded into the outer shell of the island.
     */
    private void embedSeaLanterns(WorldGenLevel level,
                                  RandomSource random,
                                  BlockPos origin,
                                  int radius,
                                  float[][][] jitter) {
        // Three to six clusters per island.
        int lanternCount = MIN_LANTERNS + random.m_188503_(MAX_LANTERNS - MIN_LANTERNS + 1);
        for (int i = 0; i < lanternCount; i++) {
            BlockPos shellPos = randomShellPosition(random, origin, radius, jitter);
            placeLanternCluster(level, shellPos);
        }
    }

    /**
     * Pick a position on the island's outer shell (slightly inside the jittered surface).
     */
    private BlockPos randomShellPosition(RandomSource random,
                                         BlockPos origin,
                                         int radius,
                                         float[][][] jitter) {
        // Random direction on sphere
        double theta = random.m_188500_() * Math.PI * 2.0;
        // Bias vertical: favour the upper half while still roaming near the equator
        double verticalBias = -0.25 + random.m_188500_() * 1.0; // [-0.25, 0.75]
        // A uniform cosine gives equal-area directions. With this range dy runs from -0.25·radius
        // to 0.75·radius.
        double phi = Math.acos(Math.max(-1.0, Math.min(1.0, verticalBias)));

        // Map spherical to integer coordinates
        int dx = (int) Math.round(radius * Math.sin(phi) * Math.cos(theta));
        int dy = (int) Math.round(radius * Math.cos(phi));
        int dz = (int) Math.round(radius * Math.sin(phi) * Math.sin(theta));

        // Compute jittered surface distance and pull slightly inside
        float effectiveRadius = radius * jitterFactorFor(jitter, dx, dy, dz, radius);
        double currentDist = Math.sqrt((double) dx * dx + dy * dy + dz * dz);
        // Keeps the division below finite for a zero-length offset.
        if (currentDist < 1e-6) {
            currentDist = 1e-6;
        }
        // For radius 20 and factor 1.0 the scale is 18.5 / 20 = 0.925, putting the anchor about
        // 1.5 blocks under the surface.
        double pullIn = Math.max(0.0, effectiveRadius - 1.5) / currentDist; // keep ~1.5 blocks inside shell
        int finalDx = (int) Math.round(dx * pullIn);
        int finalDy = (int) Math.round(dy * pullIn);
        int finalDz = (int) Math.round(dz * pullIn);

        return origin.m_7918_(finalDx, finalDy, finalDz);
    }

    /**
     * Place a tiny ball (radius 1) of sea lanterns around the given anchor.
     */
    private void placeLanternCluster(WorldGenLevel level, BlockPos center) {
        int r = LANTERN_CLUSTER_RADIUS;
        for (int dx = -r; dx <= r; dx++) {
            for (int dy = -r; dy <= r; dy++) {
                for (int dz = -r; dz <= r; dz++) {
                    double distSq = (double) dx * dx + (double) dy * dy + (double) dz * dz;
                    // With r = 1 the limit is 1.5, so only the center and its six face neighbours
                    // (distSq 0 or 1) are set: 7 blocks.
                    if (distSq > r * r + 0.5) { // small ball with a bit of slack
                        continue;
                    }
                    level.m_7731_(center.m_7918_(dx, dy, dz), Blocks.f_50386_.m_49966_(), 2);
                }
            }
        }
    }

    /**
     * Generates a coarse 3x3x3 jitter field to perturb the effective radius across (dx,dy,dz) buckets.
     */
    private float[][][] buildDirectionJitter(RandomSource random) {
        // Built once per island and shared by carving and lantern placement, so anchors follow the
        // same surface.
        float[][][] grid = new float[3][3][3];
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 3; y++) {
                for (int z = 0; z < 3; z++) {
                    // Scale the radius by a factor in [0.82, 1.18] for irregularity
                    grid[x][y][z] = 1.0F - RADIUS_JITTER + random.m_188501_() * (2.0F * RADIUS_JITTER);
                }
            }
        }
        return grid;
    }

    /**
     * Map a (dx,dy,dz) integer coordinate to a jitter factor from the 3D grid.
     */
    private float jitterFactorFor(float[][][] jitter, int dx, int dy, int dz, int radius) {
        // Each axis is bucketed on its own, giving 27 regions.
        int bx = bucket(dx, radius);
        int by = bucket(dy, radius);
        int bz = bucket(dz, radius);
        return jitter[bx][by][bz];
    }

    /**
     * Converts an offset in [-r, r] to one of 3 buckets {0,1,2}.
     */
    private int bucket(int offset, int radius) {
        // Avoids dividing by a zero radius; such a case maps to the middle bucket.
        if (radius == 0) {
            return 1;
        }
        float normalized = (float) offset / radius; // [-1, 1]
        // For radius 20, offsets ≤ -7 map to 0, offsets -6..6 to 1, and offsets ≥ 7 to 2.
        if (normalized < -0.33F) {
            return 0;
        }
        if (normalized > 0.33F) {
            return 2;
        }
        return 1;
    }
}
