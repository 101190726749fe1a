/*
 * Scatters random clusters of one block type, tunnels through them and spikes over newly created
 * chunks of a single dimension, skipping chunks near the origin. Chunk load events do no block
 * work: they only record the chunk in a dedupe set and append a seeded job to a shared queue. The
 * server tick then drains that queue at a fixed rate and runs generateInChunk on each job. Each
 * job carries its own Random seeded from the chunk coordinates, so a chunk's draws do not depend
 * on when it is processed. The queue and the set are only touched inside synchronized blocks on
 * themselves.
 */
package com.fenvilia.events;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.level.ChunkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "fenvilia")
public class EndMeteoriteGenerator {

    /**
     * Compared against the absolute values of two coordinates from the chunk position, and a chunk
     * is skipped only when both are below 112.
     */
    private static final int INNER_RADIUS     = 112;
    private static final int CHUNKS_PER_TICK  = 1; // queued chunks processed per server tick
    private static final int PLACE_FLAG       = 2; // send to clients, skip neighbor updates

    /**
     * FIFO of chunks waiting for decoration; onChunkLoad appends and onServerTick polls, and
     * nothing caps its length.
     */
    private static final Deque<PendingChunk> queue    = new ArrayDeque<>();
    /**
     * Packed chunk keys that were already queued, so a second new-chunk event for the same
     * position is ignored while the key is still held.
     */
    private static final Set<Long>           seen     = new HashSet<>();
    private static final int                 SEEN_MAX = 50_000;

    /**
     * Bundles level, position and a private Random so the draws for one chunk are fixed at enqueue
     * time.
     */
    private static class PendingChunk {
        final ServerLevel level;
        final ChunkPos    cp;
        final Random      rand;
        PendingChunk(ServerLevel level, ChunkPos cp, long seed) {
            this.level = level; this.cp = cp; this.rand = new Random(seed);
        }
    }

    @SubscribeEvent
    public static void onChunkLoad(ChunkEvent.Load event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        // Only the dimension whose key equals Level.f_46430_ is decorated.
        if (!level.m_46472_().equals(Level.f_46430_)) return;
        if (!event.isNewChunk()) return; // a chunk read back from disk is already decorated

        ChunkPos cp = event.getChunk().m_7697_();
        // Both coordinates must be inside the radius to skip: for example (50, 200) is still
        // queued because the second value is outside.
        if (Math.abs(cp.m_151390_()) < INNER_RADIUS
                && Math.abs(cp.m_151393_()) < INNER_RADIUS) return;

        // Combines the two coordinate fields into one long so the set can hold positions.
        long key = ChunkPos.m_45589_(cp.f_45578_, cp.f_45579_);
        synchronized (seen) {
            // Clearing the whole set before adding keeps it at no more than 50,000 keys; after a
            // clear, an old key is forgotten and could be queued again.
            if (seen.size() >= SEEN_MAX) seen.clear();
            if (!seen.add(key)) return;
        }

        // Long multiplication wraps silently for large coordinates; for example chunk (1, 0) gives
        // 341873128712 ^ 0 = 341873128712, and (0, 0) gives seed 0.
        long seed = ((long) cp.f_45578_ * 341873128712L) ^ ((long) cp.f_45579_ * 132897987541L);
        synchronized (queue) {
            queue.add(new PendingChunk(level, cp, seed));
        }
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Acting only in the END phase keeps it to one pass per tick instead of two.
        if (event.phase != TickEvent.Phase.END) return;
        // With one chunk per tick, a backlog of 400 queued chunks takes 400 ticks to clear.
        for (int i = 0; i < CHUNKS_PER_TICK; i++) {
            PendingChunk pending;
            synchronized (queue) {
                pending = queue.poll();
            }
            // An empty queue ends the tick's work early.
            if (pending == null) return;
            generateInChunk(pending.level, pending.rand, pending.cp);
        }
    }

    private static void generateInChunk(ServerLevel world, Random rand, ChunkPos cp) {
        // A failed check at y = 64 skips the whole chunk, and the job is not requeued.
        if (!world.m_46749_(new BlockPos(cp.m_151390_(), 64, cp.m_151393_()))) return;

        int baseX = cp.m_45604_();
        int baseZ = cp.m_45605_();

        // Small debris: every chunk gets 1–3 small blobs
        int smallCount = 1 + rand.nextInt(3);
        // One to three blobs per chunk, each at y 50–109 with a budget of 12–23 blocks.
        for (int i = 0; i < smallCount; i++) {
            placeBlob(world, rand,
                    baseX + rand.nextInt(16),
                    50 + rand.nextInt(60),
                    baseZ + rand.nextInt(16),
                    12 + rand.nextInt(12));
        }

        // Large meteoroids — 1/20 chunks
        if (rand.nextInt(20) == 0) {
            // Large meteors use y 40–109 and a size of 48–95; afterwards a tunnel has a 1 in 3
            // chance and a spike a 1 in 2 chance.
            int x = baseX + rand.nextInt(16);
            int y = 40 + rand.nextInt(70);
            int z = baseZ + rand.nextInt(16);
            int size = 48 + rand.nextInt(48);
            placeBlob(world, rand, x, y, z, size);
            if (rand.nextInt(3) == 0) carveRavine(world, rand, x, y, z, size);
            if (rand.nextInt(2) == 0) placeSpikeOnBlob(world, rand, x, y, z, size);
        }

        // Sky planets — 1/200 chunks
        if (rand.nextInt(200) == 0) {
            // Same pattern as the large meteors, with y 35–114 and larger sizes.
            int x = baseX + rand.nextInt(16);
            int y = 35 + rand.nextInt(80);
            int z = baseZ + rand.nextInt(16);
            int size = 150 + rand.nextInt(51); // 150–200
            placeBlob(world, rand, x, y, z, size);
            if (rand.nextInt(4) != 0) carveRavine(world, rand, x, y, z, size); // 3/4 chance
            if (rand.nextInt(3) != 0) placeSpikeOnBlob(world, rand, x, y, z, size); // 2/3 chance
        }

        // Free spikes: 1/12 chunks
        if (rand.nextInt(12) == 0) {
            // The free spike's column is anywhere inside the chunk; its height is drawn in
            // generateFreeSpike.
            generateFreeSpike(world, rand, baseX + rand.nextInt(16), baseZ + rand.nextInt(16));
        }
    }

    // Random-walk blob: places small spheres along a drifting path until the block budget is spent
    private static void placeBlob(ServerLevel world, Random rand,
                                   int startX, int startY, int startZ, int total) {
        // The budget drops by the number of blocks each sphere actually placed, but by at least 1,
        // so the loop runs at most total times even where nothing can be placed.
        int budget = total;
        double wx = startX + 0.5, wy = startY + 0.5, wz = startZ + 0.5;
        double dx = rand.nextGaussian() * 0.5, dy = rand.nextGaussian() * 0.20, dz = rand.nextGaussian() * 0.5;

        while (budget > 0) {
            // Size picks the sphere radius: below 30 it is always 1, from 30 to 99 it is 1 or 2,
            // and 100 or more is always 2.
            int r = total < 30 ? 1 : (total < 100 ? 1 + rand.nextInt(2) : 2);
            // A radius-1 sphere covers 7 positions and a radius-2 sphere covers 33, so a budget of
            // 12 with every position free ends after two radius-1 spheres, overshooting to 14.
            budget -= Math.max(1, placeSphere(world, (int) wx, (int) wy, (int) wz, r));

            // Jitter and damp the drift direction
            dx += rand.nextGaussian() * 0.2;
            dy += rand.nextGaussian() * 0.1;
            dz += rand.nextGaussian() * 0.2;
            // Multiplying by 0.9 each step pulls the drift back toward zero, so the Gaussian
            // jitter does not keep adding up into a long straight streak.
            dx *= 0.9; dy *= 0.9; dz *= 0.9;

            wx += dx; wy += dy; wz += dz;
            // Keeps the walk between y 10 and y 120 whatever the drift.
            if (wy < 10)  wy = 10;
            if (wy > 120) wy = 120;
        }
    }

    private static int placeSphere(ServerLevel world, int cx, int cy, int cz, int r) {
        int placed = 0;
        int r2 = r * r;
        for (int dx = -r; dx <= r; dx++)
            for (int dy = -r; dy <= r; dy++)
                for (int dz = -r; dz <= r; dz++) {
                    if (dx*dx + dy*dy + dz*dz > r2) continue;
                    BlockPos pos = new BlockPos(cx + dx, cy + dy, cz + dz);
                    // Only positions that pass both checks receive the block and are counted, and
                    // that count is what the caller charges against its budget.
                    if (world.m_46749_(pos) && world.m_8055_(pos).m_60795_()) {
                        world.m_7731_(pos, Blocks.f_50259_.m_49966_(), PLACE_FLAG);
                        placed++;
                    }
                }
        return placed;
    }

    // Short random-walk tunnel through an existing meteor body (irregular — not axis-straight)
    private static void carveRavine(ServerLevel world, Random rand,
                                     int bx, int by, int bz, int blobSize) {
        // scale radius with blob size
        int br = (int)(Math.cbrt(blobSize) * 1.5);
        // For size 48, br = (int)(3.63 × 1.5) = 5, so the start is offset by −5 to 5 on each axis;
        // for size 200, br = 8.
        double wx = bx + rand.nextInt(br * 2 + 1) - br;
        double wy = by + rand.nextInt(br * 2 + 1) - br;
        double wz = bz + rand.nextInt(br * 2 + 1) - br;
        // The vertical part is scaled by 0.3 before normalising, so tunnels lean horizontal; a
        // length under 0.001 falls back to 1 to avoid dividing by zero.
        double dx = rand.nextGaussian(), dy = rand.nextGaussian() * 0.3, dz = rand.nextGaussian();
        double len = Math.sqrt(dx*dx + dy*dy + dz*dz);
        if (len < 0.001) len = 1;
        dx /= len; dy /= len; dz /= len;

        // The walk runs br to 2·br steps with a carving radius of 1 or 2.
        int steps = br + rand.nextInt(br + 1);
        int cr    = 1 + rand.nextInt(2);
        for (int s = 0; s < steps; s++) {
            int ix = (int) wx, iy = (int) wy, iz = (int) wz;
            for (int cdx = -cr; cdx <= cr; cdx++)
                for (int cdy = -cr; cdy <= cr; cdy++)
                    for (int cdz = -cr; cdz <= cr; cdz++) {
                        if (cdx*cdx + cdy*cdy + cdz*cdz > cr*cr) continue;
                        BlockPos pos = new BlockPos(ix + cdx, iy + cdy, iz + cdz);
                        // Only Blocks.f_50259_, the block the blobs place, is replaced with
                        // Blocks.f_50016_, so the tunnel cuts through meteors and leaves other
                        // blocks untouched.
                        if (world.m_46749_(pos) && world.m_8055_(pos).m_60713_(Blocks.f_50259_))
                            world.m_7731_(pos, Blocks.f_50016_.m_49966_(), PLACE_FLAG);
                    }
            // The base direction is never updated; each step moves one unit along it plus fresh
            // jitter, so the tunnel bends slightly but keeps its heading.
            wx += dx + rand.nextGaussian() * 0.3;
            wy += dy + rand.nextGaussian() * 0.1;
            wz += dz + rand.nextGaussian() * 0.3;
        }
    }

    // Spike placed on the actual surface of an existing blob (not floating)
    private static void placeSpikeOnBlob(ServerLevel world, Random rand,
                                          int bx, int by, int bz, int blobSize) {
        // Same radius formula as carveRavine, which puts the column within ±br of the blob start.
        int br = (int)(Math.cbrt(blobSize) * 1.5);
        int sx = bx + rand.nextInt(br * 2 + 1) - br;
        int sz = bz + rand.nextInt(br * 2 + 1) - br;
        // scan downward for the topmost meteor block
        if (!world.m_46749_(new BlockPos(sx, by, sz))) return;
        int topY = -1;
        // Scans from top to bottom and stops at the first blob block; for example by = 60 and br =
        // 5 scans y 70 down to 50.
        for (int sy = by + br + 5; sy >= by - br - 5; sy--) {
            if (world.m_8055_(new BlockPos(sx, sy, sz)).m_60713_(Blocks.f_50259_)) {
                topY = sy; break;
            }
        }
        // When the column holds no blob block, no spike is placed.
        if (topY != -1) ExtraObsidianPillars.generateSpikeAt(world, rand, sx, topY, sz);
    }

    // 3×3 base with a spike on top
    private static void generateFreeSpike(ServerLevel world, Random rand, int x, int z) {
        // The base sits at y 50–109; only positions that pass the check are filled, but the spike
        // is requested at the centre regardless.
        int y = 50 + rand.nextInt(60);
        // 3×3 base
        for (int dx = -1; dx <= 1; dx++)
            for (int dz = -1; dz <= 1; dz++) {
                BlockPos base = new BlockPos(x + dx, y, z + dz);
                if (world.m_46749_(base) && world.m_8055_(base).m_60795_())
                    world.m_7731_(base, Blocks.f_50259_.m_49966_(), PLACE_FLAG);
            }
        ExtraObsidianPillars.generateSpikeAt(world, rand, x, y, z);
    }
}
