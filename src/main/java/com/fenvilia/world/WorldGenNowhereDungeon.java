/*
 * Places a walled room at the feature origin, but only after a read-only scan of the 15×9×15 box
 * around it accepts the site: every floor and ceiling block must pass the m_280296_ test, and one
 * to five perimeter columns must be open at floor level. The build pass then clears the interior
 * and reshapes the shell. After that, up to two loot chests and a stack of three spawners are
 * placed. Each step reads blocks the step before it wrote, so this order has to hold.
 */
package com.fenvilia.world;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class WorldGenNowhereDungeon extends Feature<NoneFeatureConfiguration> {

    /**
     * Walls sit at ±(HALF_WIDTH + 1), which gives a 15-block outer span and interior columns cx-6
     * to cx+6; HALF_DEPTH does the same in z.
     */
    private static final int HALF_WIDTH  = 6;   // ~13 wide
    private static final int HEIGHT      = 6;   // 7 tall interior
    private static final int HALF_DEPTH  = 6;   // ~13 deep

    public WorldGenNowhereDungeon() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    /**
     * Returns false with no block changed when the site is rejected, and true whenever building
     * starts.
     */
    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        RandomSource rand   = context.m_225041_();
        BlockPos origin     = context.m_159777_();

        int cx = origin.m_123341_();
        int cy = origin.m_123342_();
        int cz = origin.m_123343_();

        // ── Checks ───────────────────────────────────────────────────────────
        // 1. Floor and ceiling solid, 2. Dungeon exposed to air in 1–5 places
        int exposedCount = 0;
        for (int x = cx - HALF_WIDTH - 1; x <= cx + HALF_WIDTH + 1; x++) {
            for (int y = cy - 1; y <= cy + HEIGHT + 1; y++) {
                for (int z = cz - HALF_DEPTH - 1; z <= cz + HALF_DEPTH + 1; z++) {

                    BlockState state = level.m_8055_(new BlockPos(x, y, z));

                    // Floor must be support-capable
                    if (y == cy - 1 && !state.m_280296_()) {
                        return false;
                    }
                    // Ceiling must be support-capable
                    if (y == cy + HEIGHT + 1 && !state.m_280296_()) {
                        return false;
                    }
                    // Count walls that are exposed to air
                    boolean isWallPos =
                            x == cx - HALF_WIDTH - 1 || x == cx + HALF_WIDTH + 1 ||
                                    z == cz - HALF_DEPTH  - 1 || z == cz + HALF_DEPTH  + 1;

                    // Only y == cy is counted, so each of the 56 columns of the 15×15 perimeter
                    // ring, corners included, adds at most one, and only when both cy and cy+1
                    // pass the m_46859_ test.
                    if (isWallPos && y == cy) {
                        // Both y and y+1 are the doorway (2 blocks tall opening)
                        if (level.m_46859_(new BlockPos(x, y, z)) &&
                                level.m_46859_(new BlockPos(x, y + 1, z))) {
                            exposedCount++;
                        }
                    }
                }
            }
        }
        // A single two-high gap in one wall gives 1 and passes; a wall opened across six columns
        // gives 6 and rejects the site.
        if (exposedCount < 1 || exposedCount > 5) return false;

        // ── Build ────────────────────────────────────────────────────────────
        for (int x = cx - HALF_WIDTH - 1; x <= cx + HALF_WIDTH + 1; x++) {
            // y runs top down so each shell block's test reads the block below before this pass
            // rewrites it; bottom up, layer cy+6 would already be cleared when the ceiling is
            // tested, and the whole ceiling would be cleared too.
            for (int y = cy + HEIGHT + 1; y >= cy - 1; y--) {
                for (int z = cz - HALF_DEPTH - 1; z <= cz + HALF_DEPTH + 1; z++) {

                    BlockPos pos = new BlockPos(x, y, z);

                    boolean inWall =
                            x == cx - HALF_WIDTH - 1 || x == cx + HALF_WIDTH + 1 ||
                                    z == cz - HALF_DEPTH - 1 || z == cz + HALF_DEPTH + 1 ||
                                    y == cy - 1 || y == cy + HEIGHT + 1;

                    if (inWall) {
                        // Clear wall blocks that have nothing solid below
                        if (y >= level.m_141937_() && !level.m_8055_(new BlockPos(x, y - 1, z)).m_280296_()) {
                            level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 2);
                        } else if (level.m_8055_(pos).m_280296_()) {
                            // Replace solid existing blocks with the wall block
                            level.m_7731_(pos, Blocks.f_50259_.m_49966_(), 2);
                        }
                    } else {
                        // Interior — fill with air
                        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 2);
                    }
                }
            }
        }

        // ── Chests (x2, up to 3 attempts each) ───────────────────────────────
        for (int c = 0; c < 2; c++) {
            for (int attempt = 0; attempt < 3; attempt++) {
                // The draw spans HALF_WIDTH * 2 + 1 = 13 values and subtracting HALF_WIDTH centres
                // it, so chests land in interior columns cx-6..cx+6, and likewise in z, on floor
                // layer cy.
                int chestX = cx + rand.m_188503_(HALF_WIDTH * 2 + 1) - HALF_WIDTH;
                int chestZ = cz + rand.m_188503_(HALF_DEPTH * 2 + 1) - HALF_DEPTH;
                BlockPos chestPos = new BlockPos(chestX, cy, chestZ);

                if (level.m_46859_(chestPos)) {
                    int surrounding = 0;
                    BlockPos[] neighbors = {
                            chestPos.m_122024_(), chestPos.m_122029_(),
                            chestPos.m_122012_(), chestPos.m_122019_()
                    };
                    for (BlockPos n : neighbors) {
                        if (level.m_8055_(n).m_280296_()) surrounding++;
                    }

                    // Exactly one of the four neighbours must pass the m_280296_ test, which rules
                    // out spots with none and spots touching two or more.
                    if (surrounding == 1) {
                        level.m_7731_(chestPos, Blocks.f_50087_.m_49966_(), 2);
                        BlockEntity be = level.m_7702_(chestPos);
                        if (be instanceof ChestBlockEntity chest) {
                            chest.m_59626_(
                                    new ResourceLocation("minecraft", "chests/desert_pyramid"),
                                    rand.m_188505_()
                            );
                        }
                        // Ends this chest's attempts once one is placed; if all three fail the
                        // chest is skipped, so zero to two chests appear.
                        break;
                    }
                }
            }
        }

        // ── Spawners (center column stack) ────────────────────────────────────
        for (int s = 0; s <= 2; s++) {
            // Spawners are placed after the chests, so a chest drawn at cx, cz is overwritten by
            // the bottom spawner.
            BlockPos spawnerPos = new BlockPos(cx, cy + s, cz);
            level.m_7731_(spawnerPos, Blocks.f_50085_.m_49966_(), 2);

            BlockEntity be = level.m_7702_(spawnerPos);
            // If no spawner block entity is found, the block stays unconfigured and only an error
            // line is printed.
            if (be instanceof SpawnerBlockEntity spawner) {
                CompoundTag spawnerTag = new CompoundTag();
                CompoundTag spawnData  = new CompoundTag();
                CompoundTag entity     = new CompoundTag();
                entity.m_128359_("id", "minecraft:enderman");
                spawnData.m_128365_("entity", entity);
                spawnerTag.m_128365_("SpawnData", spawnData);
                spawner.m_142466_(spawnerTag);
            } else {
                System.err.println("[Fenvilia] Failed to place Nowhere dungeon spawner at " + spawnerPos);
            }
        }

        return true;
    }
}
