/*
 * Fires a fan of five charges from the boss toward its target. Each charge is simulated here as a
 * moving point, not as an entity. Start captures the direction to the target and builds the
 * clones. Each server tick then moves every unexpired clone 2.5 blocks, draws particles, and
 * damages and launches every living entity other than the boss inside a tall box around it. Clones
 * expire after 40 moves, while the goal itself keeps running until tick 80.
 */
package com.fenvilia.client.entity.ai;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.mcreator.fenvilia.entity.WitherzillaEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * OmnipresentChargeGoal
 *
 * Witherzilla releases a volley of 5 "charge clones" that each race toward
 * the target on slightly different arcs, launching the target upward on hit.
 */
public class OmnipresentChargeGoal extends Goal {

    private static final int   CLONE_COUNT = 5;
    private static final int   GOAL_DURATION  = 80;   // ticks
    private static final float CHARGE_DAMAGE  = 40_000f;
    /**
     * Blocks per tick; with the 40-move life a clone travels 100 blocks in a straight line.
     */
    private static final double CLONE_SPEED   = 2.5;
    /**
     * Horizontal half-size of the hit box; vertically the box spans from 2 below to 20 above the
     * clone.
     */
    private static final double HIT_RADIUS    = 6.0;

    private final WitherzillaEntity boss;
    private int ticksActive;
    /**
     * Rebuilt on each start and cleared on stop; expired clones stay in the list and are only
     * skipped.
     */
    private final List<ChargeClone> clones = new ArrayList<>();

    public OmnipresentChargeGoal(WitherzillaEntity boss) {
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
        return ticksActive < GOAL_DURATION;
    }

    @Override
    public void m_8056_() {
        ticksActive = 0;
        clones.clear();
        LivingEntity target = boss.m_5448_();
        // If this returns early the list stays empty and the goal idles until tick 80.
        if (target == null || !(boss.m_9236_() instanceof ServerLevel sl)) return;

        Vec3 origin = boss.m_20182_();
        Vec3 toTarget = target.m_20182_().m_82546_(origin).m_82541_();

        for (int i = 0; i < CLONE_COUNT; i++) {
            // Fan clones in a spread arc
            double angle = Math.toRadians(-30 + 15 * i);
            double cos = Math.cos(angle), sin = Math.sin(angle);
            // Rotates the target direction about the vertical axis, keeps its vertical part, then
            // renormalizes; e.g. toTarget (1,0,0) at 30 degrees gives about (0.87,0,0.5).
            Vec3 dir = new Vec3(
                    toTarget.f_82479_ * cos - toTarget.f_82481_ * sin,
                    toTarget.f_82480_,
                    toTarget.f_82479_ * sin + toTarget.f_82481_ * cos
            ).m_82541_();

            clones.add(new ChargeClone(origin, dir, sl));
        }
    }

    @Override
    public void m_8037_() {
        ticksActive++;
        if (!(boss.m_9236_() instanceof ServerLevel sl)) return;

        for (ChargeClone clone : clones) {
            if (clone.expired) continue;
            clone.advance(sl, boss);
        }
    }

    @Override
    public void m_8041_() { clones.clear(); }

    // ── Inner clone ───────────────────────────────────────────────────────────

    private static class ChargeClone {
        /**
         * Starts at the boss position captured at goal start and never follows the target
         * afterwards.
         */
        Vec3    pos;
        final Vec3 vel;
        int     life;
        boolean expired;

        ChargeClone(Vec3 start, Vec3 dir, ServerLevel sl) {
            this.pos     = start;
            this.vel     = dir.m_82490_(CLONE_SPEED);
            this.life    = 0;
            this.expired = false;
            // One-off burst of 40 particles 8 blocks above the launch point, spread 4, 8 and 4
            // blocks.
            sl.m_8767_(ParticleTypes.f_123746_,
                    start.f_82479_, start.f_82480_ + 8, start.f_82481_, 40, 4, 8, 4, 0.1);
        }

        void advance(ServerLevel sl, WitherzillaEntity boss) {
            life++;
            // Checked before moving, so a clone makes exactly 40 moves and is marked expired on
            // its 41st call.
            if (life > 40) { expired = true; return; }

            pos = pos.m_82549_(vel);
            sl.m_8767_(ParticleTypes.f_123745_, pos.f_82479_, pos.f_82480_+8, pos.f_82481_, 20, 3,6,3, 0.05);

            AABB box = new AABB(pos.f_82479_-HIT_RADIUS, pos.f_82480_-2, pos.f_82481_-HIT_RADIUS,
                    pos.f_82479_+HIT_RADIUS, pos.f_82480_+20, pos.f_82481_+HIT_RADIUS);
            // Every living entity in the box gets a damage call on every tick it overlaps, so one
            // entity can be struck by several clones and on consecutive ticks.
            sl.m_45976_(LivingEntity.class, box).stream()
                    .filter(e -> e != boss)
                    .forEach(e -> {
                        e.m_6469_(sl.m_269111_().m_269425_(), CHARGE_DAMAGE);
                        // Replaces the entity's motion with half the clone velocity (1.25 blocks
                        // per tick along its path) plus 1.2 upward.
                        e.m_20256_(
                                vel.m_82490_(0.5).m_82520_(0, 1.2, 0));
                        e.f_19864_ = true;
                    });
        }
    }
}
