/*
 * Fires a timed barrage of wither skulls from the boss toward its current target. The attack
 * manager in this package starts it through m_8056_, calls m_8037_ once per tick, stops it through
 * m_8041_ and cuts it off at 180 ticks, which matches GOAL_END. The only state is ticksActive,
 * which m_8056_ zeroes, plus the boss's animationprocedure string, which is set on start and reset
 * on stop.
 */
package com.fenvilia.client.entity.ai;

import java.util.EnumSet;

import net.mcreator.fenvilia.entity.WitherzillaEntity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.phys.Vec3;

/**
 * Wither Volley — 9 s de rafale de tetes de wither.
 *
 *  ticks 0–20    : amorce
 *  ticks 21–160  : une tete de wither tiree toutes les 2 ticks depuis le torse
 *                  du boss vers les yeux de la cible
 *  ticks 161–180 : pause de recuperation
 */
public class WitherVolleyGoal extends Goal {

    private static final int   WIND_UP_END    = 20;
    private static final int   ATTACK_END     = 160;
    private static final int   GOAL_END       = 180; // 9 s
    private static final int   SKULL_INTERVAL = 2;
    private static final boolean CHARGED       = false;
    private static final float SKULL_SPEED    = 0.8f;

    private final WitherzillaEntity boss;
    private int ticksActive;

    public WitherVolleyGoal(WitherzillaEntity boss) {
        this.boss = boss;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = boss.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public boolean m_8045_() {
        return ticksActive < GOAL_END && boss.m_5448_() != null && boss.m_5448_().m_6084_();
    }

    @Override
    public void m_8056_() {
        ticksActive = 0;
        boss.animationprocedure = "wither_volley";
    }

    @Override
    public void m_8037_() {
        // ticksActive is incremented before the check, so the first tick sees 1. Skulls fire on
        // the even values 22, 24, … 160, which makes 70 skulls, and ticks 161 to 180 fire nothing.
        ticksActive++;
        if (ticksActive > WIND_UP_END && ticksActive <= ATTACK_END) {
            if (ticksActive % SKULL_INTERVAL == 0) fireSkull();
        }
    }

    @Override
    public void m_8041_() {
        boss.animationprocedure = "empty";
    }

    private void fireSkull() {
        if (!(boss.m_9236_() instanceof ServerLevel serverLevel)) return;
        LivingEntity target = boss.m_5448_();
        if (target == null) return;

        // The spawn point is 4 blocks ahead along the horizontal part of the facing vector and 8
        // below the boss's m_20186_. For example, a boss at (0, 100, 0) facing (1, 0, 0) spawns
        // skulls at (4, 92, 0).
        Vec3 forward = boss.m_20154_();
        double chestX = boss.m_20185_() + forward.f_82479_ * 4;
        double chestY = boss.m_20186_() - 8;
        double chestZ = boss.m_20189_() + forward.f_82481_ * 4;

        double dx = target.m_20185_() - chestX;
        double dy = target.m_20188_() - chestY;
        double dz = target.m_20189_() - chestZ;
        double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
        // Dividing by len gives every skull the same speed, SKULL_SPEED, and returning first
        // avoids a division by zero. For example, dx 10, dy 0, dz 0 gives a velocity of (0.8, 0,
        // 0).
        if (len == 0) return;

        WitherSkull skull = new WitherSkull(serverLevel, boss,
                (dx / len) * SKULL_SPEED,
                (dy / len) * SKULL_SPEED,
                (dz / len) * SKULL_SPEED);
        skull.m_6034_(chestX, chestY, chestZ);
        skull.m_5602_(boss);
        serverLevel.m_7967_(skull);
    }
}
