package com.fenvilia.client.entity.ai;

import java.util.EnumSet;

import net.mcreator.fenvilia.entity.WitherzillaEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * UrBeamGoal  —  fires the "Ur Beam" from his eyes.
 *
 * Mechanic:
 *   A single beam sweeps from the boss's eyes.
 *   The sweep arcs from 45° left to 45° right over 3 seconds,
 *   continuously damaging anything caught in the beam path.
 *   Can bust through walls — does NOT stop at block edges.
 *
 * The beam is implemented as a series of sampled points each tick.
 * Entities within the beam path take damage; blocks are destroyed in a
 * corridor along the beam (simulating wall-penetration).
 */
public class UrBeamGoal extends Goal {

    // ── Tuning ────────────────────────────────────────────────────────────────
    private static final int   SWEEP_TICKS       = 60;    // total sweep duration
    /**
     * The sweep covers 2 × 45 = 90° over SWEEP_TICKS, which is 1.5° per tick.
     */
    private static final float SWEEP_HALF         = 45f;  // degrees each side of forward
    private static final float BEAM_LENGTH         = 64f;  // blocks forward
    private static final float BEAM_RADIUS         = 2.5f; // hit-detection radius around beam
    /**
     * Applied on every tick an entity stays in the beam, for up to 60 ticks.
     */
    private static final float DAMAGE_PER_TICK     = 25_000f;

    // ── State ─────────────────────────────────────────────────────────────────
    private final WitherzillaEntity boss;
    private int   ticksActive;
    private float startYaw;

    public UrBeamGoal(WitherzillaEntity boss) {
        this.boss = boss;
        m_7021_(EnumSet.of(Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity t = boss.m_5448_();
        // There is no once-only flag or cooldown here; any live target allows another sweep.
        return t != null && t.m_6084_();
    }

    @Override
    public boolean m_8045_() {
        return ticksActive < SWEEP_TICKS;
    }

    @Override
    public void m_8056_() {
        ticksActive = 0;
        // Sweep centred on current facing
        startYaw = boss.m_146908_() - SWEEP_HALF;
    }

    @Override
    public void m_8037_() {
        ticksActive++;

        if (!(boss.m_9236_() instanceof ServerLevel sl)) return;

        // Current sweep angle (left→right)
        float progress = (float) ticksActive / SWEEP_TICKS;
        // On tick 1 progress is 1/60, so the beam starts 1.5° past startYaw and reaches exactly
        // +45° on tick 60.
        float currentYaw = startYaw + (SWEEP_HALF * 2) * progress;

        double yawRad = Math.toRadians(currentYaw);
        // The small negative y tilts the beam downward. Over 64 blocks it drops roughly 6 blocks
        // below eye height.
        Vec3 dir = new Vec3(-Math.sin(yawRad), -0.1, Math.cos(yawRad)).m_82541_();

        // Eye origin — 12 blocks above the boss's feet
        Vec3 eyePos = boss.m_20182_().m_82520_(0, 12, 0);

        // Visual: beam trail particles along the path
        for (float d = 0; d < BEAM_LENGTH; d += 1.5f) {
            Vec3 point = eyePos.m_82549_(dir.m_82490_(d));
            sl.m_8767_(ParticleTypes.f_123810_,
                    point.f_82479_, point.f_82480_, point.f_82481_, 2, 0.2, 0.2, 0.2, 0.0);
        }

        // Damage entities in beam corridor
        AABB sweepBox = new AABB(
                eyePos.f_82479_ - BEAM_LENGTH, eyePos.f_82480_ - BEAM_LENGTH, eyePos.f_82481_ - BEAM_LENGTH,
                eyePos.f_82479_ + BEAM_LENGTH, eyePos.f_82480_ + BEAM_LENGTH, eyePos.f_82481_ + BEAM_LENGTH
        );

        sl.m_45976_(LivingEntity.class, sweepBox).stream()
               .filter(e -> e != boss)
               .filter(e -> isInBeam(eyePos, dir, e.m_20182_().m_82520_(0, e.m_20206_() / 2, 0)))
               .forEach(e -> e.m_6469_(
                   sl.m_269111_().m_269425_(), DAMAGE_PER_TICK));

        // Simulate wall-bust: break solid blocks along the beam
        for (float d = 2f; d < BEAM_LENGTH; d += 2f) {
            Vec3 point = eyePos.m_82549_(dir.m_82490_(d));
            BlockPos bp = BlockPos.m_274561_(point.f_82479_, point.f_82480_, point.f_82481_);
            if (!sl.m_8055_(bp).m_60795_()) {
                sl.m_46961_(bp, false);
            }
        }
    }

    /** Simple sphere vs. ray check — entity centre within BEAM_RADIUS of beam axis. */
    private boolean isInBeam(Vec3 origin, Vec3 dir, Vec3 point) {
        Vec3 toPoint = point.m_82546_(origin);
        double proj = toPoint.m_82526_(dir);
        // Limits the hit to the beam segment: nothing behind the eyes or past BEAM_LENGTH counts.
        if (proj < 0 || proj > BEAM_LENGTH) return false;
        Vec3 closest = origin.m_82549_(dir.m_82490_(proj));
        return closest.m_82554_(point) <= BEAM_RADIUS;
    }
}
