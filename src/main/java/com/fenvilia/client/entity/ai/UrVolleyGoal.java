package com.fenvilia.client.entity.ai;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.mcreator.fenvilia.entity.WitherzillaEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * UrVolleyGoal  —  "Ur Beam Volley"
 *
 * Fires 8 projectile beams in a spread toward the target.
 * Each beam travels independently up to a fixed range,
 * carving a path through blocks and dealing damage to every entity it touches.
 */
public class UrVolleyGoal extends Goal {

    // ── Tuning ────────────────────────────────────────────────────────────────
    private static final int   BEAM_COUNT    = 8;
    /**
     * All beams fire on tick 5 and expire by tick 31, so the rest of the duration is idle.
     */
    private static final int   GOAL_DURATION = 60;  // ticks (3s)
    private static final float BEAM_RANGE    = 80f;
    /**
     * Range check: 80 / 3 means the beam is removed on its 27th tick after moving 26 times, about
     * 78 blocks.
     */
    private static final float BEAM_SPEED    = 3.0f;  // blocks per tick
    /**
     * A 3-block cube tested every tick. An entity touched by several beams, or over consecutive
     * ticks, takes DAMAGE each time. All 8 beams overlap near the origin.
     */
    private static final float BEAM_RADIUS   = 1.5f;  // hit-detection box half-size
    private static final float DAMAGE        = 20_000f;

    // ── State ─────────────────────────────────────────────────────────────────
    private final WitherzillaEntity boss;
    private int  ticksActive;
    private final List<UrBeamProjectile> beams = new ArrayList<>();
    private boolean fired;

    public UrVolleyGoal(WitherzillaEntity boss) {
        this.boss = boss;
        m_7021_(EnumSet.of(Flag.LOOK));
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
        beams.clear();
        fired = false;
    }

    @Override
    public void m_8037_() {
        ticksActive++;

        if (!(boss.m_9236_() instanceof ServerLevel sl)) return;

        // Fire all beams on tick 5 (short wind-up)
        if (!fired && ticksActive == 5) {
            fired = true;
            spawnBeams(sl);
        }

        // Tick each beam
        beams.removeIf(b -> b.tick(sl, boss));
    }

    @Override
    public void m_8041_() {
        beams.clear();
    }

    // ── Spawn beams in a spread fan toward the target ────────────────────────

    private void spawnBeams(ServerLevel sl) {
        LivingEntity target = boss.m_5448_();
        // If the target is gone by tick 5, no beams spawn and the goal idles out.
        if (target == null) return;

        Vec3 origin = boss.m_20182_().m_82520_(0, 12, 0);
        Vec3 toTarget = target.m_146892_().m_82546_(origin).m_82541_();

        double fanHalf = Math.toRadians(30); // total fan width = 60°

        for (int i = 0; i < BEAM_COUNT; i++) {
            // Needs BEAM_COUNT of at least 2. With 1 the division is 0/0 and the direction becomes
            // NaN.
            double t    = (double) i / (BEAM_COUNT - 1);   // 0 → 1
            // With 8 beams the spacing is 60° / 7, about 8.6° between neighbours.
            double offs = -fanHalf + t * (fanHalf * 2);    // -30° → +30°

            // Rotate the direction vector around the Y axis
            double cos = Math.cos(offs);
            double sin = Math.sin(offs);
            // This is a rotation about the vertical axis, so the y component, and with it the aim
            // pitch, is unchanged.
            Vec3 dir = new Vec3(
                toTarget.f_82479_ * cos - toTarget.f_82481_ * sin,
                toTarget.f_82480_,                               // keep pitch constant
                toTarget.f_82479_ * sin + toTarget.f_82481_ * cos
            ).m_82541_();

            beams.add(new UrBeamProjectile(origin, dir));
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Inner class — UrBeamProjectile
    // ─────────────────────────────────────────────────────────────────────────

    private static class UrBeamProjectile {

        Vec3  pos;
        final Vec3 vel;
        float distanceTravelled;

        UrBeamProjectile(Vec3 start, Vec3 dir) {
            this.pos = start;
            this.vel = dir.m_82490_(BEAM_SPEED);
            this.distanceTravelled = 0;
        }

        /**
         * Advance the beam one tick.
         * Returns true when the beam has reached the end of its range and should be removed.
         */
        boolean tick(ServerLevel level, WitherzillaEntity boss) {
            // The distance is counted before moving, so the beam never steps past the range.
            distanceTravelled += BEAM_SPEED;
            if (distanceTravelled >= BEAM_RANGE) return true; // expired

            pos = pos.m_82549_(vel);

            // Trail particles along the path
            level.m_8767_(
                ParticleTypes.f_123810_,
                pos.f_82479_, pos.f_82480_, pos.f_82481_, 3, 0.1, 0.1, 0.1, 0.0
            );

            // Damage entities in radius
            AABB hitBox = new AABB(
                pos.f_82479_ - BEAM_RADIUS, pos.f_82480_ - BEAM_RADIUS, pos.f_82481_ - BEAM_RADIUS,
                pos.f_82479_ + BEAM_RADIUS, pos.f_82480_ + BEAM_RADIUS, pos.f_82481_ + BEAM_RADIUS
            );
            level.m_45976_(LivingEntity.class, hitBox).stream()
                   .filter(e -> e != boss)
                   .forEach(e -> e.m_6469_(level.m_269111_().m_269425_(), DAMAGE));

            // Block destruction — carve up to 1x1 corridor
            BlockPos bp = BlockPos.m_274561_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
            // Only the single block at the beam's position is broken, without drops.
            if (!level.m_8055_(bp).m_60795_()) {
                level.m_46961_(bp, false);
            }

            return false;
        }
    }
}
