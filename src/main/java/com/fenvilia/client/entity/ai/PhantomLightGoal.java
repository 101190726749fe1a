/*
 * Spawns six homing orbs, kept as plain data rather than entities, launched outward in a ring from
 * six blocks above the boss. Each server tick every orb ages and picks the nearest living entity
 * other than the boss within a 64-block reach. It then turns its velocity part way toward that
 * entity's mid-height, moves, and leaves a colour-cycling dust trail. On contact it deals damage
 * and bursts. An orb leaves the list when it hits or outlives 200 ticks, and the goal ends when
 * the list is empty or after 210 ticks.
 */
package com.fenvilia.client.entity.ai;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.mcreator.fenvilia.entity.WitherzillaEntity;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class PhantomLightGoal extends Goal {

    private static final int   ORB_COUNT      = 6;
    /**
     * An orb is dropped on its 201st tick.
     */
    private static final int   ORB_LIFETIME   = 200; // ticks
    private static final float ORB_SPEED      = 0.45f;
    /**
     * Fraction of the gap between current and desired velocity that is closed each tick.
     */
    private static final float ORB_TURN_SPEED = 0.08f;
    private static final float HIT_RADIUS     = 2.5f;
    private static final float DAMAGE         = 35000f;
    /**
     * Ten ticks of slack past the orb lifetime.
     */
    private static final int   GOAL_DURATION  = ORB_LIFETIME + 10;

    private final WitherzillaEntity boss;
    private       int               ticksActive;
    private final List<PhantomOrb>  orbs = new ArrayList<>();

    public PhantomLightGoal(WitherzillaEntity boss) {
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
        // Also stops as soon as every orb is gone, including right after a start that spawned
        // none.
        return ticksActive < GOAL_DURATION && !orbs.isEmpty();
    }

    @Override
    public void m_8056_() {
        ticksActive = 0;
        orbs.clear();
        if (!(boss.m_9236_() instanceof ServerLevel sl)) return;

        // Spawn orbs in a ring around the boss, launched outward at evenly spaced angles
        for (int i = 0; i < ORB_COUNT; i++) {
            // Spaces the six orbs 60 degrees apart.
            double angle = 2 * Math.PI / ORB_COUNT * i;
            // The vertical component of 0.3 tilts each launch upward before normalizing.
            Vec3 launchDir = new Vec3(Math.cos(angle), 0.3, Math.sin(angle)).m_82541_();
            orbs.add(new PhantomOrb(boss.m_20182_().m_82520_(0, 6, 0), launchDir));
        }
    }

    @Override
    public void m_8037_() {
        ticksActive++;
        if (!(boss.m_9236_() instanceof ServerLevel sl)) return;

        // tick returns true for orbs to discard, so hits and expiry both remove orbs here.
        orbs.removeIf(orb -> orb.tick(sl, boss));
    }

    @Override
    public void m_8041_() { orbs.clear(); }

    // ── Orb inner class ───────────────────────────────────────────────────────

    private static final DustParticleOptions[] RAINBOW_DUST = {
            new DustParticleOptions(new Vector3f(1, 0, 0), 2),
            new DustParticleOptions(new Vector3f(1, 0.5f, 0), 2),
            new DustParticleOptions(new Vector3f(1, 1, 0), 2),
            new DustParticleOptions(new Vector3f(0, 1, 0), 2),
            new DustParticleOptions(new Vector3f(0, 0.5f, 1), 2),
            new DustParticleOptions(new Vector3f(0.6f, 0, 1), 2),
    };

    private static class PhantomOrb {
        Vec3    pos;
        Vec3    vel;
        int     age;

        /**
         * Advanced before each use, so the trail starts at the second colour and wraps every six
         * ticks.
         */
        int colorIndex;
        PhantomOrb(Vec3 startPos, Vec3 initialDir) {
            this.pos = startPos;
            this.vel = initialDir.m_82490_(ORB_SPEED);
            this.age = 0;
            colorIndex = 0; // Rainbow index
        }

        /** Returns true when the orb should be removed. */
        boolean tick(ServerLevel sl, WitherzillaEntity boss) {
            age++;
            if (age > ORB_LIFETIME) return true;

            // Find nearest living target within large range (phantoms seek)
            LivingEntity nearest  = null;
            // Squared distances keep the same ordering as real distances, so no square root is
            // needed.
            double       bestDist = Double.MAX_VALUE;
            for (LivingEntity e : sl.m_45976_(LivingEntity.class,
                    new AABB(pos.f_82479_, pos.f_82480_, pos.f_82481_, pos.f_82479_, pos.f_82480_, pos.f_82481_).m_82400_(64))) {
                // Any living entity other than the boss qualifies, not only the boss's target.
                if (e == boss || !e.m_6084_()) continue;
                double d = e.m_20275_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
                if (d < bestDist) { bestDist = d; nearest = e; }
            }

            // Steer toward nearest target
            if (nearest != null) {
                // Desired velocity is a unit vector toward the entity's mid-height, scaled to the
                // orb speed.
                Vec3 toTarget = nearest.m_20182_()
                        .m_82520_(0, nearest.m_20206_() / 2f, 0)
                        .m_82546_(pos).m_82541_().m_82490_(ORB_SPEED);
                // Moves 8% of the way toward the desired velocity, then rescales so speed stays
                // 0.45; e.g. vel (0.45,0,0) and desired (0,0,0.45) give (0.414,0,0.036), a turn of
                // about 5 degrees per tick.
                vel = vel.m_82549_(toTarget.m_82546_(vel).m_82490_(ORB_TURN_SPEED)).m_82541_().m_82490_(ORB_SPEED);
            }

            pos = pos.m_82549_(vel);

            // Rainbow particle trail
            colorIndex = (colorIndex + 1) % RAINBOW_DUST.length;
            sl.m_8767_(RAINBOW_DUST[colorIndex], pos.f_82479_, pos.f_82480_, pos.f_82481_, 5, 0.3, 0.3, 0.3, 0);

            // Hit detection
            if (nearest != null &&
                    nearest.m_20275_(pos.f_82479_, pos.f_82480_, pos.f_82481_) <= HIT_RADIUS * HIT_RADIUS) {
                nearest.m_6469_(sl.m_269111_().m_269425_(), DAMAGE);
                sl.m_8767_(ParticleTypes.f_123815_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 80, 2, 2, 2, 0.2);
                return true;
            }
            return false;
        }
    }
}
