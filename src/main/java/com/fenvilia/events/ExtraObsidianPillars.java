/*
 * Adds extra spikes once an EnderDragon first appears in the Level.f_46430_ dimension.
 * onEntityJoin ignores dragons loaded from disk or joining a level where m_5776_() is true, and
 * stores a fire time 100 game ticks ahead in static fields. onLevelTick, at the END phase on the
 * server side of that dimension, clears the schedule once game time reaches it and calls
 * buildAllPillars, which tries six random spots through generateSpike. Each spike is a tapered
 * column of block f_50080_ standing on a base column, topped by block f_50752_ and a new
 * EndCrystal.
 */
package com.fenvilia.events;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.boss.enderdragon.EndCrystal;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "fenvilia")
public class ExtraObsidianPillars {

    private static final int PILLAR_COUNT  = 6;
    private static final int SCATTER_RADIUS = 42;
    private static final int DELAY_TICKS   = 100;

    /**
     * -1 means nothing is scheduled, and a second qualifying dragon before firing restarts the
     * wait. pendingLevel is only tested for null; the spikes are built in the level of the tick
     * that fires.
     */
    private static long fireTick = -1;
    private static ServerLevel pendingLevel = null;

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        if (!(event.getEntity() instanceof EnderDragon)) return;
        if (event.loadedFromDisk()) return;
        if (event.getLevel().m_5776_()) return;
        if (!event.getLevel().m_46472_().equals(Level.f_46430_)) return;

        ServerLevel level = (ServerLevel) event.getLevel();
        fireTick = level.m_46467_() + DELAY_TICKS;
        pendingLevel = level;
    }

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (event.side != LogicalSide.SERVER) return;
        if (fireTick < 0 || pendingLevel == null) return;
        if (!(event.level instanceof ServerLevel level)) return;
        if (!level.m_46472_().equals(Level.f_46430_)) return;
        if (level.m_46467_() < fireTick) return;

        // The schedule is cleared before building, so each scheduled time builds only once.
        fireTick = -1;
        pendingLevel = null;
        buildAllPillars(level);
    }

    private static void buildAllPillars(ServerLevel level) {
        Random rand = new Random();
        for (int i = 0; i < PILLAR_COUNT; i++) {
            // nextInt(85) minus 42 gives -42 to 42 inclusive around x = 0, z = 0, with the search
            // starting at y = 100.
            int x = rand.nextInt(SCATTER_RADIUS * 2 + 1) - SCATTER_RADIUS;
            int z = rand.nextInt(SCATTER_RADIUS * 2 + 1) - SCATTER_RADIUS;
            // The result is ignored, so a spot that fails the ground check is skipped and fewer
            // than six spikes can appear.
            generateSpike(level, rand, x, 100, z);
        }
    }

    public static void generateSpikeAt(ServerLevel level, Random rand, int x, int y, int z) {
        generateSpike(level, rand, x, y, z);
    }

    public static boolean generateSpike(ServerLevel level, Random rand, int x, int y, int z) {
        // The loop descends past m_60795_() blocks down to m_141937_(); the ground found must be
        // block f_50259_ or f_50080_, or the method returns false with nothing built.
        while (level.m_8055_(new BlockPos(x, y, z)).m_60795_() && y > level.m_141937_()) {
            y--;
        }
        BlockState ground = level.m_8055_(new BlockPos(x, y, z));
        if (!ground.m_60713_(Blocks.f_50259_) && !ground.m_60713_(Blocks.f_50080_)) return false;

        // Height is 5 to 19, and radius is height/4 plus 0 or 1: height 19 gives 4 or 5, height 5
        // gives 1 or 2. One spike in 50 with radius above 1 is lifted 30 to 59 blocks or made 140
        // taller.
        int height = rand.nextInt(15) + 5;
        int radius = height / 4 + rand.nextInt(2);
        if (radius > 1 && rand.nextInt(50) == 0) {
            if (rand.nextFloat() > 0.5f) y += 30 + rand.nextInt(30);
            else height += 140;
        }

        for (int layer = 0; layer < height; layer++) {
            // The radius tapers linearly toward zero at the top: radius 4, height 16, layer 8
            // gives 2.0. The -0.25 offsets widen the disc: at radius 2, cell (2, 0) gives 1.75² +
            // 0.25² = 3.125 ≤ 4 and is kept. Border cells pass 75% of the time, and the centre
            // cell is always placed.
            float layerRadius = (1f - layer / (float) height) * radius;
            int intRadius = (int) Math.floor(layerRadius);
            for (int dx = -intRadius; dx <= intRadius; dx++) {
                float adjX = Math.abs(dx) - 0.25f;
                for (int dz = -intRadius; dz <= intRadius; dz++) {
                    float adjZ = Math.abs(dz) - 0.25f;
                    boolean isCenter = (dx == 0 && dz == 0);
                    boolean inOval   = (adjX * adjX + adjZ * adjZ <= layerRadius * layerRadius);
                    boolean isEdge   = (dx == -intRadius || dx == intRadius
                            || dz == -intRadius || dz == intRadius);
                    boolean edgePass = (!isEdge || rand.nextFloat() <= 0.75f);

                    if (isCenter || (inOval && edgePass)) {
                        BlockPos up = new BlockPos(x + dx, y + layer, z + dz);
                        // A block is written only where m_46749_ holds and the block there is air
                        // or one of the two spike blocks.
                        if (level.m_46749_(up) && (level.m_8055_(up).m_60795_()
                                || level.m_8055_(up).m_60713_(Blocks.f_50259_)
                                || level.m_8055_(up).m_60713_(Blocks.f_50080_)))
                            level.m_7731_(up, Blocks.f_50080_.m_49966_(), 3);

                        // Layers wider than 1 are mirrored below the base, forming a lower cone.
                        if (layer != 0 && intRadius > 1) {
                            BlockPos down = new BlockPos(x + dx, y - layer, z + dz);
                            if (level.m_46749_(down) && (level.m_8055_(down).m_60795_()
                                    || level.m_8055_(down).m_60713_(Blocks.f_50259_)
                                    || level.m_8055_(down).m_60713_(Blocks.f_50080_)))
                                level.m_7731_(down, Blocks.f_50080_.m_49966_(), 3);
                        }
                    }
                }
            }
        }

        // The base is one column for radius 1 and 3×3 for radius 2 or more. Corner columns start
        // with a countdown of 0 to 4, the others with 50; each time it runs out, 1 to 5 blocks are
        // skipped and a new 0 to 4 countdown begins. Columns stop 10 above m_141937_(), at an
        // unloaded position, or at any other block.
        int pedestalHalfWidth = Math.min(Math.max(radius - 1, 0), 1);
        for (int pedX = -pedestalHalfWidth; pedX <= pedestalHalfWidth; pedX++) {
            for (int pedZ = -pedestalHalfWidth; pedZ <= pedestalHalfWidth; pedZ++) {
                int pillarY    = y - 1;
                int countdown  = (Math.abs(pedX) == 1 && Math.abs(pedZ) == 1)
                        ? rand.nextInt(5) : 50;
                while (pillarY > level.m_141937_() + 10) {
                    BlockPos pos = new BlockPos(x + pedX, pillarY, z + pedZ);
                    if (!level.m_46749_(pos)) break;
                    BlockState state = level.m_8055_(pos);
                    if (state.m_60795_()
                            || state.m_60713_(Blocks.f_50259_)
                            || state.m_60713_(Blocks.f_50080_)) {
                        level.m_7731_(pos, Blocks.f_50080_.m_49966_(), 3);
                        pillarY--; countdown--;
                        if (countdown <= 0) { pillarY -= rand.nextInt(5) + 1; countdown = rand.nextInt(5); }
                    } else break;
                }
            }
        }

        // The top block sits one above the last layer, and the crystal one above that, centred on
        // the block.
        level.m_7731_(new BlockPos(x, y + height, z), Blocks.f_50752_.m_49966_(), 3);
        EndCrystal crystal = new EndCrystal(EntityType.f_20564_, level);
        crystal.m_6034_(x + 0.5, y + height + 1, z + 0.5);
        crystal.m_31056_(false);
        level.m_7967_(crystal);
        return true;
    }
}
