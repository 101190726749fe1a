/*
 * Fires a spread of five wither skulls from the boss at its live target. The goal runs for 10
 * ticks; on tick 5 it aims once, along the line from the boss to the target, using each one's
 * position at the m_20188_ height. Each skull's direction is the normalised vector plus a small
 * random jitter, scaled to SKULL_SPEED.
 */
package com.fenvilia.client.entity.ai;

import java.util.EnumSet;

import net.mcreator.fenvilia.entity.WitherzillaEntity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.projectile.WitherSkull;

/**
 * Fires a cluster of CLUSTER_COUNT wither skulls at the current target.
 *
 * Sequence:
 * 1. Brief wind-up (5 ticks)
 * 2. Spawn CLUSTER_COUNT WitherSkulls all heading toward the target
 * and flagged as dangerous (blue)
 */
public class MegaSkullGoal extends Goal {

    private static final int GOAL_DURATION = 10;
    private static final int CLUSTER_COUNT = 5;
    private static final float SKULL_SPEED = 1.2f;

    private final WitherzillaEntity boss;
    private int ticksActive;
    /**
     * Ensures the volley fires only once per activation; m_8056_ resets it.
     */
    private boolean fired;

    public MegaSkullGoal(WitherzillaEntity boss) {
        this.boss = boss;
        this.m_7021_(EnumSet.of(Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = boss.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public boolean m_8045_() {
        return ticksActive < GOAL_DURATION;
    }

    @Override
    public void m_8056_() {
        ticksActive = 0;
        fired = false;
    }

    @Override
    public void m_8037_() {
        ticksActive++;
        if (!fired && ticksActive == 5) {
            fired = true;
            fireMegaSkull();
        }
    }

    private void fireMegaSkull() {
        if (!(boss.m_9236_() instanceof ServerLevel sl))
            return;
        LivingEntity target = boss.m_5448_();
        // The target may be lost between start and tick 5, in which case no skulls are fired.
        if (target == null)
            return;

        double dx = target.m_20185_() - boss.m_20185_();
        double dy = target.m_20188_() - boss.m_20188_();
        double dz = target.m_20189_() - boss.m_20189_();
        double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
        // A zero length means the two points coincide, so there is no direction and dividing by it
        // would yield NaN.
        if (len == 0)
            return;

        for (int i = 0; i < CLUSTER_COUNT; i++) {
            // slight spread per skull
            double spread = 0.05;
            // Example: unit x of 1.0 and a random draw of 0.9 give (1.0 + 0.4 × 0.05) × 1.2 =
            // 1.224; each axis is jittered by at most ±0.025 before scaling.
            double sx = (dx / len + (boss.m_217043_().m_188500_() - 0.5) * spread) * SKULL_SPEED;
            double sy = (dy / len + (boss.m_217043_().m_188500_() - 0.5) * spread) * SKULL_SPEED;
            double sz = (dz / len + (boss.m_217043_().m_188500_() - 0.5) * spread) * SKULL_SPEED;

            WitherSkull skull = new WitherSkull(sl, boss, sx, sy, sz);
            // Moves the skull onto the boss's x and z at the m_20188_ height, the same point the
            // aim was computed from.
            skull.m_6034_(boss.m_20185_(), boss.m_20188_(), boss.m_20189_());
            skull.m_37629_(true); // always dangerous
            skull.m_5602_(boss); // owner is the boss
            sl.m_7967_(skull);
        }
    }
}
