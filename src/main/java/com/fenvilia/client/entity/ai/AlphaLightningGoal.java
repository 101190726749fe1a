package com.fenvilia.client.entity.ai;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.mcreator.fenvilia.entity.WitherzillaEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Alpha Lightning Attack.
 *
 * Sequence:
 * 1. Pick 10 surface positions in a ring around the target (random distance)
 * 2. Place attack_indicator blocks at each
 * 3. After 20 ticks (1 sec): restore the blocks, summon visual-only LightningBolts,
 * damage every living entity within 4 blocks of each bolt
 *
 * Animation: "alpha-lightning"
 */
public class AlphaLightningGoal extends Goal {

    /**
     * The strike lands at tick PHASE_CHARGE (20). The goal keeps running to PHASE_END (40), so it
     * holds MOVE and LOOK for another second after the bolts.
     */
    private static final int PHASE_CHARGE = 20;
    private static final int PHASE_END = PHASE_CHARGE + 20;
    private static final float DAMAGE = 50_000f;
    private static final int SPREAD_RADIUS = 12;
    private static final float GIANT_HEIGHT_THRESHOLD = 6.0f; // entities at least this tall take Float.MAX_VALUE damage

    private final WitherzillaEntity boss;
    private int ticksActive;
    private boolean hasStruck;

    /**
     * These two lists are parallel: savedStates.get(i) is the block that stood at
     * indicatorPositions.get(i) before the indicator replaced it. Both are filled, restored and
     * cleared together.
     */
    private final List<BlockPos> indicatorPositions = new ArrayList<>();
    private final List<BlockState> savedStates = new ArrayList<>();

    public AlphaLightningGoal(WitherzillaEntity boss) {
        this.boss = boss;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = boss.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public boolean m_8045_() {
        return this.ticksActive < PHASE_END;
    }

    /**
     * Per-run state is reset first, so leftovers from an earlier run are never restored or struck
     * again. Indicators are placed only on a ServerLevel; anywhere else the lists stay empty and
     * the strike has nothing to do.
     */
    @Override
    public void m_8056_() {
        this.ticksActive = 0;
        this.hasStruck = false;
        this.indicatorPositions.clear();
        this.savedStates.clear();
        boss.animationprocedure = "alpha-lightning";

        if (boss.m_9236_() instanceof ServerLevel sl) {
            LivingEntity target = boss.m_5448_();
            // With no target the ring centres on the boss itself.
            double cx = target != null ? target.m_20185_() : boss.m_20185_();
            double cz = target != null ? target.m_20189_() : boss.m_20189_();

            for (int i = 0; i < 10; i++) {
                // The ten points sit 36 degrees apart. Each gets its own random distance of at
                // least 4 blocks, with SPREAD_RADIUS bounding the random part.
                double angle = Math.PI * 2 / 10 * i;
                double dist = 4 + boss.m_217043_().m_188503_(SPREAD_RADIUS);
                int bx = (int) Math.floor(cx + Math.cos(angle) * dist);
                int bz = (int) Math.floor(cz + Math.sin(angle) * dist);
                // Only bx and bz pick the column. The MOTION_BLOCKING_NO_LEAVES heightmap supplies
                // the height, so the indicator sits on the surface rather than at y 0.
                BlockPos surface = sl.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, new BlockPos(bx, 0, bz));
                indicatorPositions.add(surface);
                // The existing block is captured before it is overwritten; without it the restore
                // would have nothing to put back.
                savedStates.add(sl.m_8055_(surface));
                sl.m_46597_(surface, ForgeRegistries.BLOCKS
                        .getValue(new ResourceLocation("fenvilia", "attack_indicator"))
                        .m_49966_());
            }
        }
    }

    @Override
    public void m_8037_() {
        this.ticksActive++;

        // hasStruck keeps the strike to once per run, even though ticks continue up to PHASE_END.
        if (!hasStruck && ticksActive >= PHASE_CHARGE) {
            this.hasStruck = true;
            strike();
        }
    }

    @Override
    public void m_8041_() {
        boss.animationprocedure = "empty";
        // Blocks are restored only if the strike never ran, because strike() already put every
        // block back. Restoring again would overwrite anything changed at those spots since. The
        // lists are cleared either way.
        if (!hasStruck && boss.m_9236_() instanceof ServerLevel sl)
            for (int i = 0; i < indicatorPositions.size(); i++)
                sl.m_46597_(indicatorPositions.get(i), savedStates.get(i));
        indicatorPositions.clear();
        savedStates.clear();
    }

    private void strike() {
        if (!(boss.m_9236_() instanceof ServerLevel sl))
            return;

        // Shake ALL nearby players
        boss.shakeNearbyPlayers(24.0);

        // Remove indicators, summon real lightning, deal damage
        for (int i = 0; i < indicatorPositions.size(); i++) {
            BlockPos pos = indicatorPositions.get(i);
            // The original block goes back before the bolt spawns on the same spot.
            sl.m_46597_(pos, savedStates.get(i));

            // Summon real visual-only bolt
            LightningBolt bolt = EntityType.f_20465_.m_20615_(sl);
            if (bolt != null) {
                bolt.m_6027_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
                bolt.m_20874_(true); // don't damage via vanilla, we'll do custom damage
                sl.m_7967_(bolt);
            }

            // Damage every living entity within a 4-block radius
            double hitRangeSq = 4.0 * 4.0; // 16 blocks²
            // The box is a cube with half-width 4. The squared-distance filter against hitRangeSq
            // trims it to a 4-block sphere around the bolt point. An entity near several bolts is
            // hit once per bolt.
            sl.m_45976_(LivingEntity.class,
                    new AABB(pos).m_82400_(4.0)).stream()
                    .filter(e -> e != boss
                            && e.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5) <= hitRangeSq)
                    .forEach(this::applyStrikeDamage);
        }
    }

    /**
     * Deals damage based on the entity's height.
     * Entities at least GIANT_HEIGHT_THRESHOLD tall take Float.MAX_VALUE damage,
     * all others take DAMAGE.
     */
    private void applyStrikeDamage(LivingEntity target) {
        if (!(boss.m_9236_() instanceof ServerLevel sl)) return;
        if (target == boss) return;

        if (target.m_20206_() >= GIANT_HEIGHT_THRESHOLD) {
            // Giant — Float.MAX_VALUE damage
            target.m_6469_(sl.m_269111_().m_269548_(), Float.MAX_VALUE);
        } else {
            // Normal mob — full 50,000 dmg
            target.m_6469_(sl.m_269111_().m_269548_(), DAMAGE);
        }
    }
}
