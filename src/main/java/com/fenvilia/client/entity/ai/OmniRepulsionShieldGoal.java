/*
 * Drives an expanding spherical shockwave around the boss for a fixed 60-tick run. Each tick the
 * radius grows linearly. On the server, every living entity other than the boss whose distance
 * falls inside a thin shell around that radius is flung straight outward and damaged. Every third
 * tick, non-air blocks sampled on a sphere of the current radius are destroyed without drops. The
 * ticksActive and currentRadius fields carry the state between ticks and are reset when the goal
 * starts.
 */
package com.fenvilia.client.entity.ai;

import java.util.EnumSet;
import java.util.List;

import net.mcreator.fenvilia.entity.WitherzillaEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class OmniRepulsionShieldGoal extends Goal {

    /**
     * Run length in ticks; the radius grows by MAX_RADIUS / EXPAND_TICKS = 0.5 blocks per tick and
     * reaches exactly 30 on tick 60.
     */
    private static final int   EXPAND_TICKS     = 60;
    private static final float MAX_RADIUS       = 30f;
    private static final float DAMAGE_PER_TICK  = 5000f;
    private static final float KNOCK_STRENGTH   = 4f;   // strong outward fling
    /**
     * Half-width of the hit band: an entity at distance d is hit when radius - 1.2 <= d <= radius
     * + 1.2, so at radius 10 the band is 8.8 to 11.2.
     */
    private static final float SHELL_THICKNESS  = 1.2f;

    private final WitherzillaEntity boss;
    private int ticksActive;
    private float currentRadius;

    public OmniRepulsionShieldGoal(WitherzillaEntity boss) {
        this.boss = boss;
        // Claims both movement and look control, so other goals needing either flag cannot run
        // alongside this one.
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        // Needs only some current target; the target's position is never used, since the shell is
        // centred on the boss.
        return boss.m_5448_() != null;
    }

    @Override
    public boolean m_8045_() {
        // Ends after exactly 60 ticks; this is the only stop condition.
        return ticksActive < EXPAND_TICKS;
    }

    @Override
    public void m_8056_() {
        ticksActive   = 0;
        currentRadius = 0f;
    }

    @Override
    public void m_8037_() {
        ticksActive++;

        // Expand from 0 → MAX_RADIUS over EXPAND_TICKS
        float t = (float) ticksActive / EXPAND_TICKS;
        currentRadius = MAX_RADIUS * t;

        // The counter and radius still advance off the server, but hits and block breaking happen
        // only on a server level.
        if (!(boss.m_9236_() instanceof ServerLevel sw)) return;

        Vec3 center   = boss.m_20182_();
        // Clamped at zero so the band starts at the boss on early ticks, e.g. tick 1 gives radius
        // 0.5 and a band of 0 to 1.7.
        double inner  = Math.max(0, currentRadius - SHELL_THICKNESS);
        // Zero-size box at the boss position, inflated by radius + 1 on every side; the spherical
        // band test below does the exact filtering.
        AABB box      = new AABB(
                center.f_82479_, center.f_82480_, center.f_82481_, center.f_82479_, center.f_82480_, center.f_82481_
        ).m_82400_(currentRadius + 1);

        List<LivingEntity> nearby = sw.m_45976_(LivingEntity.class, box);
        for (LivingEntity e : nearby) {
            if (e == boss) continue;
            double dist = e.m_20270_(boss);
            if (dist < inner || dist > currentRadius + SHELL_THICKNESS) continue;

            // Outward velocity
            Vec3 dir = e.m_20182_().m_82546_(center).m_82541_();
            // Replaces the entity's velocity rather than adding to it, using a unit vector away
            // from the boss times 4.
            e.m_20256_(dir.m_82490_(KNOCK_STRENGTH));
            e.m_6469_(sw.m_269111_().m_269425_(), DAMAGE_PER_TICK);
            // Flags the entity so the new motion is sent to clients.
            e.f_19864_ = true;
        }

        // Periodically destroy blocks in the expanding sphere
        if (ticksActive % 3 == 0) { // every 3 ticks
            // Truncated, so tick 3 (radius 1.5) breaks blocks around radius 1.
            int r = (int) currentRadius;
            // 18 azimuth steps times 9 polar steps give 162 sample points; all points with phi 0
            // coincide at the top, and phi stops at 160, so the bottom pole is never sampled.
            for (int thetaDeg = 0; thetaDeg < 360; thetaDeg += 20) {
                for (int phiDeg = 0; phiDeg < 180; phiDeg += 20) {
                    double theta = Math.toRadians(thetaDeg);
                    double phi   = Math.toRadians(phiDeg);
                    int x = (int) Math.floor(center.f_82479_ + r * Math.sin(phi) * Math.cos(theta));
                    int y = (int) Math.floor(center.f_82480_ + r * Math.cos(phi));
                    int z = (int) Math.floor(center.f_82481_ + r * Math.sin(phi) * Math.sin(theta));

                    BlockPos p = new BlockPos(x,y,z);
                    // Air is skipped; the false argument destroys the block without dropping
                    // items.
                    if (!sw.m_8055_(p).m_60795_())
                        sw.m_46961_(p, false);
                }
            }
        }
    }
}
