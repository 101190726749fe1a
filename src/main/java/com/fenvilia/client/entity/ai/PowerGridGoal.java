/*
 * Marks a spreading grid of ground positions around the target with indicator blocks, then strikes
 * them all with lightning and area damage. Start places the first mark under the target. Every 8
 * ticks, for six waves, the frontier grows to unmarked positions four blocks away in each compass
 * direction. At tick 78 every mark is restored and struck, and the goal ends at tick 98.
 * savedStates holds the block each mark replaced, so strike and stop can put it back, and stop
 * does this for any run cut short.
 */
package com.fenvilia.client.entity.ai;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.mcreator.fenvilia.entity.WitherzillaEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

public class PowerGridGoal extends Goal {

    private static final int   SPREAD_STEPS    = 6;
    private static final int   SPREAD_INTERVAL = 8;   // ticks between expansions
    /**
     * x and z offsets from the origin are always multiples of 4, reaching up to 24 after six
     * waves.
     */
    private static final int   GRID_STEP       = 4;   // blocks between grid lines
    private static final int   CHARGE_PAUSE    = 30;  // ticks after full spread before strike
    private static final float DAMAGE          = 30_000f;
    /**
     * Inflation on each side of each mark's one-block box, giving a 7 by 7 by 7 damage volume.
     */
    private static final float LIGHTNING_RANGE = 3f;

    // Timings (total goal duration)
    private static final int SPREAD_END  = SPREAD_STEPS * SPREAD_INTERVAL; // 48
    private static final int STRIKE_TICK = SPREAD_END + CHARGE_PAUSE;       // 78
    private static final int GOAL_END    = STRIKE_TICK + 20;                // 98

    private final WitherzillaEntity boss;
    private       int               ticksActive;

    /**
     * Marks in placement order; strike and stop iterate this list.
     */
    private final List<BlockPos>         indicatorPositions = new ArrayList<>();
    /**
     * Membership test, so a position reached from two frontier cells in the same wave is marked
     * once.
     */
    private final Set<BlockPos>          placedSet          = new HashSet<>();
    /**
     * Block state each mark replaced, captured before the indicator is set.
     */
    private final Map<BlockPos, BlockState> savedStates     = new HashMap<>();
    /**
     * Positions marked in the last wave; only these spread on the next one.
     */
    private final List<BlockPos>         frontier           = new ArrayList<>();
    private int                          currentWave        = 0;
    private boolean                      struck             = false;

    /**
     * Unit (x, z) steps for north, east, south and west.
     */
    private static final int[][] DIRS = {{0,-1},{1,0},{0,1},{-1,0}};

    public PowerGridGoal(WitherzillaEntity boss) {
        this.boss = boss;
        this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity t = boss.m_5448_();
        return t != null && t.m_6084_();
    }

    @Override
    public boolean m_8045_() {
        return ticksActive < GOAL_END;
    }

    @Override
    public void m_8056_() {
        ticksActive = 0;
        currentWave = 0;
        struck      = false;
        indicatorPositions.clear();
        placedSet.clear();
        savedStates.clear();
        frontier.clear();

        if (!(boss.m_9236_() instanceof ServerLevel sl)) return;
        LivingEntity target = boss.m_5448_();
        if (target == null) return;

        // Origin is the surface position of the column at the target's floored x and z, so the
        // target's own height is ignored.
        BlockPos origin = groundPos(sl, (int) Math.floor(target.m_20185_()), (int) Math.floor(target.m_20189_()));
        placeIndicator(sl, origin);
        frontier.add(origin);
    }

    @Override
    public void m_8037_() {
        ticksActive++;
        if (!(boss.m_9236_() instanceof ServerLevel sl)) return;

        // Waves fire at ticks 8, 16, and so on up to 48; currentWave caps them at six.
        if (currentWave < SPREAD_STEPS && ticksActive % SPREAD_INTERVAL == 0) {
            currentWave++;
            List<BlockPos> nextFrontier = new ArrayList<>();

            for (BlockPos pos : frontier) {
                for (int[] dir : DIRS) {
                    int nx = pos.m_123341_() + dir[0] * GRID_STEP;
                    int nz = pos.m_123343_() + dir[1] * GRID_STEP;
                    BlockPos candidate = groundPos(sl, nx, nz);
                    if (!placedSet.contains(candidate)) {
                        placeIndicator(sl, candidate);
                        nextFrontier.add(candidate);
                    }
                }
            }
            frontier.clear(); frontier.addAll(nextFrontier);
        }

        // Fires once, at tick 78, thirty ticks after the last wave.
        if (!struck && ticksActive == STRIKE_TICK) {
            struck = true;
            strike(sl);
        }
    }

    @Override
    public void m_8041_() {
        // Restoring here means a run that ends before the strike leaves no indicators behind;
        // after a strike it writes the same states again.
        if (boss.m_9236_() instanceof ServerLevel sl) {
            for (BlockPos pos : indicatorPositions) {
                BlockState saved = savedStates.get(pos);
                if (saved != null) sl.m_46597_(pos, saved);
            }
        }
        indicatorPositions.clear();
        placedSet.clear();
        savedStates.clear();
        frontier.clear();
    }

    private void placeIndicator(ServerLevel sl, BlockPos pos) {
        // Saved before overwriting; if the indicator block is not registered the position is still
        // recorded but the world is left unchanged.
        savedStates.put(pos, sl.m_8055_(pos));
        indicatorPositions.add(pos);
        placedSet.add(pos);
        Block indicatorBlock =
                ForgeRegistries.BLOCKS.getValue(new ResourceLocation("fenvilia", "attack_indicator"));
        if (indicatorBlock != null)
            sl.m_46597_(pos, indicatorBlock.m_49966_());
    }

    private void strike(ServerLevel sl) {
        for (BlockPos pos : indicatorPositions) {
            BlockState saved = savedStates.get(pos);
            // The original block comes back before the bolt is placed at the block's x/z centre.
            if (saved != null) sl.m_46597_(pos, saved);
            LightningBolt bolt = EntityType.f_20465_.m_20615_(sl);
            if (bolt != null) {
                bolt.m_6027_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
                bolt.m_20874_(false);
                sl.m_7967_(bolt);
            }
            // Damages every living entity other than the boss near each mark; an entity close to
            // several marks gets one damage call per mark.
            sl.m_45976_(LivingEntity.class, new AABB(pos).m_82400_(LIGHTNING_RANGE))
                    .stream()
                    .filter(e -> e != boss)
                    .forEach(e -> e.m_6469_(sl.m_269111_().m_269548_(), DAMAGE));
        }
    }

    /**
     * Returns the column's heightmap position, just above its highest motion-blocking non-leaf
     * block; the y of 0 passed in does not affect the result.
     */
    private static BlockPos groundPos(ServerLevel sl, int x, int z) {
        return sl.m_5452_(
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                new BlockPos(x, 0, z));
    }
}
