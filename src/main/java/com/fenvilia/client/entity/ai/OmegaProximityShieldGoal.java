package com.fenvilia.client.entity.ai;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.fenvilia.entity.WitherzillaEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

/**
 * Omega Proximity Shield — passive aura that runs every tick while Witherzilla
 * lives.
 *
 * • Rainbow particle ring at radius 20 blocks, orbiting Witherzilla
 * • Any entity (player or mob) inside the ring is struck by a
 * lightning bolt + 80,000 damage + a bright particle burst, and nearby blocks are cleared
 * • Per-entity strike cooldown (10 ticks) so it doesn't spam-kill
 */
public class OmegaProximityShieldGoal extends Goal {

    // ── Tunables ──────────────────────────────────────────────────
    private static final double SHIELD_RADIUS = 20.0;
    private static final float STRIKE_DAMAGE = 80_000f;
    private static final int STRIKE_COOLDOWN = 10; // ticks between strikes per entity

    // ── Rainbow palette ───────────────────────────────────────────
    private static final DustParticleOptions[] RAINBOW = {
            dust(1f, 0f, 0f),
            dust(1f, 0.5f, 0f),
            dust(1f, 1f, 0f),
            dust(0f, 1f, 0f),
            dust(0f, 0.5f, 1f),
            dust(0.6f, 0f, 1f)
    };

    private final WitherzillaEntity boss;
    private int ticksActive = 0;
    private final Map<Integer, Integer> strikeCooldowns = new HashMap<>();

    public OmegaProximityShieldGoal(WitherzillaEntity boss) {
        this.boss = boss;
        // With no flags, this goal never blocks move or look goals and can run beside them.
        this.m_7021_(EnumSet.noneOf(Flag.class));
    }

    @Override
    public boolean m_8036_() {
        // The goal runs for as long as the boss passes m_6084_; there is no timeout.
        return boss.m_6084_();
    }

    @Override
    public boolean m_8045_() {
        return boss.m_6084_();
    }

    @Override
    public void m_8037_() {
        ticksActive++;
        if (!(boss.m_9236_() instanceof ServerLevel sl))
            return;

        // Draw rainbow particle ring
        int colorIdx = ticksActive % RAINBOW.length;
        // The 24 points sit 15 degrees apart. The ring turns 0.05 radians per tick, about one full
        // turn every 126 ticks. colorIdx shifts one palette entry per tick, so the colours travel
        // around the ring.
        int ringPoints = 24;
        for (int i = 0; i < ringPoints; i++) {
            double angle = (Math.PI * 2 / ringPoints) * i + (ticksActive * 0.05);
            double px = boss.m_20185_() + Math.cos(angle) * SHIELD_RADIUS;
            // Each point bobs up to 3 blocks above or below boss height plus 8, out of phase with
            // its neighbours.
            double py = boss.m_20186_() + 8.0 + Math.sin(ticksActive * 0.03 + i) * 3.0;
            double pz = boss.m_20189_() + Math.sin(angle) * SHIELD_RADIUS;
            sl.m_8767_(RAINBOW[(colorIdx + i) % RAINBOW.length],
                    px, py, pz, 1, 0, 0, 0, 0);
        }

        // Sparkles around the boss
        sl.m_8767_(ParticleTypes.f_123810_,
                boss.m_20185_(), boss.m_20186_() + 8.0, boss.m_20189_(),
                3, SHIELD_RADIUS * 0.2, SHIELD_RADIUS * 0.2, SHIELD_RADIUS * 0.2, 0.05);

        // Tick down strike cooldowns and remove expired entries
        strikeCooldowns.replaceAll((id, cd) -> cd - 1);
        // Decrement, then drop at zero. An entity struck at tick t gets 10, reaches 0 at tick t+10
        // and is removed. It can then be struck again that same tick, because removal comes before
        // the scan. Entries for entities that leave or die still expire.
        strikeCooldowns.entrySet().removeIf(e -> e.getValue() <= 0);

        // Scan for entities inside the shield radius
        List<LivingEntity> nearby = sl.m_45976_(LivingEntity.class,
                boss.m_20191_().m_82400_(SHIELD_RADIUS));

        // The box is the boss bounding box grown by SHIELD_RADIUS. The distance check below trims
        // it to SHIELD_RADIUS from the boss.
        for (LivingEntity entity : nearby) {
            if (entity == boss || !entity.m_6084_())
                continue;
            if (entity.m_20270_(boss) > SHIELD_RADIUS)
                continue;
            // Cooldowns are keyed by entity id, which allows one strike per entity per
            // STRIKE_COOLDOWN ticks.
            if (strikeCooldowns.containsKey(entity.m_19879_()))
                continue;

            strikeEntity(sl, entity);
            strikeCooldowns.put(entity.m_19879_(), STRIKE_COOLDOWN);
        }
    }

    private void strikeEntity(ServerLevel sl, LivingEntity target) {
        Vec3 pos = target.m_20182_();

        // Real lightning bolt, visual only
        LightningBolt bolt = EntityType.f_20465_.m_20615_(sl);
        if (bolt != null) {
            bolt.m_6027_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
            bolt.m_20874_(true);
            sl.m_7967_(bolt);
        }

        // Rainbow particle burst at the struck entity's position
        for (int i = 0; i < RAINBOW.length; i++) {
            sl.m_8767_(RAINBOW[i],
                    pos.f_82479_, pos.f_82480_ + 1.0, pos.f_82481_,
                    8, 1.0, 1.0, 1.0, 0.1);
        }
        sl.m_8767_(ParticleTypes.f_123747_,
                pos.f_82479_, pos.f_82480_ + 1.0, pos.f_82481_, 1, 0, 0, 0, 0);

        // 80,000 damage
        target.m_6469_(sl.m_269111_().m_269425_(), STRIKE_DAMAGE);

        // Clear blocks within 3 blocks of the struck entity
        BlockPos centre = target.m_20183_();
        // The clear covers offsets with dx² + dy² + dz² ≤ r², which is 123 positions for r = 3.
        int r = 3;
        for (int dx = -r; dx <= r; dx++)
            for (int dy = -r; dy <= r; dy++)
                for (int dz = -r; dz <= r; dz++) {
                    if (dx * dx + dy * dy + dz * dz <= r * r) {
                        BlockPos bp = centre.m_7918_(dx, dy, dz);
                        if (!sl.m_8055_(bp).m_60795_())
                            sl.m_46961_(bp, false);
                    }
                }
    }

    private static DustParticleOptions dust(float r, float g, float b) {
        return new DustParticleOptions(new Vector3f(r, g, b), 2.0f);
    }
}
