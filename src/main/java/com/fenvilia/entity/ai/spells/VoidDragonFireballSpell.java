/*
 * Launches the library's dragon fireball from a mage mob toward its target and surrounds the
 * launch point with one sound and four bursts of particles. The aim runs from the caster's feet to
 * the target's feet. The fireball is placed 1.5 direction steps out horizontally at eye height and
 * then added to the level. After that the spell only adds visuals; the fireball's flight and
 * impact come from DragonFireball itself.
 */
package com.fenvilia.entity.ai.spells;

import com.fenvilia.entity.ai.IMageSpell;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.projectile.DragonFireball;
import net.minecraft.world.phys.Vec3;

public class VoidDragonFireballSpell implements IMageSpell {

    @Override
    public void castSpell(PathfinderMob caster, LivingEntity target, ServerLevel level) {
        Vec3 casterPos = caster.m_20182_();
        Vec3 targetPos = target.m_20182_();
        // Both points are at foot level, so the heading is level when caster and target stand on
        // the same ground.
        Vec3 direction = targetPos.m_82546_(casterPos).m_82541_();

        // Only X and Z of the direction move the spawn point out, by 1.5, placing it outside the
        // caster; the height is the caster's eye offset above its feet.
        Vec3 spawnPos = casterPos.m_82520_(direction.f_82479_ * 1.5, caster.m_20192_(), direction.f_82481_ * 1.5);

        // The direction components go to the constructor as the fireball's heading; the position
        // set next replaces wherever the constructor placed it.
        DragonFireball fireball = new DragonFireball(level, caster, direction.f_82479_, direction.f_82480_, direction.f_82481_);
        fireball.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);
        level.m_7967_(fireball);

        level.m_5594_(null, caster.m_20183_(), SoundEvents.f_11896_, SoundSource.HOSTILE, 1.0F, 1.0F);

        // Each burst draws its vertical offset from 0 up to its factor, so particles rise above
        // spawnPos rather than surround it; this one sends 2 per call, 40 in all, spread ±0.5
        // across and up to 1.5 high.
        for (int i = 0; i < 20; i++) {
            double offsetX = (level.f_46441_.m_188500_() - 0.5) * 1.0;
            double offsetY = level.f_46441_.m_188500_() * 1.5;
            double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 1.0;
            level.m_8767_(ParticleTypes.f_123760_,
                    spawnPos.f_82479_ + offsetX,
                    spawnPos.f_82480_ + offsetY,
                    spawnPos.f_82481_ + offsetZ,
                    2,
                    0, 0, 0, 0.3);
        }
        // 15 particles, ±0.4 across and up to 1.2 high.
        for (int i = 0; i < 15; i++) {
            double offsetX = (level.f_46441_.m_188500_() - 0.5) * 0.8;
            double offsetY = level.f_46441_.m_188500_() * 1.2;
            double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 0.8;
            level.m_8767_(ParticleTypes.f_123799_,
                    spawnPos.f_82479_ + offsetX,
                    spawnPos.f_82480_ + offsetY,
                    spawnPos.f_82481_ + offsetZ,
                    1,
                    0, 0.2, 0, 0.02);
        }
        // 10 particles in a tighter column, ±0.25 across and up to 0.8 high.
        for (int i = 0; i < 10; i++) {
            double offsetX = (level.f_46441_.m_188500_() - 0.5) * 0.5;
            double offsetY = level.f_46441_.m_188500_() * 0.8;
            double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 0.5;
            level.m_8767_(ParticleTypes.f_123755_,
                    spawnPos.f_82479_ + offsetX,
                    spawnPos.f_82480_ + offsetY,
                    spawnPos.f_82481_ + offsetZ,
                    1,
                    0, 0.1, 0, 0.01);
        }

        // The widest burst: ±0.6 across and up to 1.8 high.
        for (int i = 0; i < 10; i++) {
            double offsetX = (level.f_46441_.m_188500_() - 0.5) * 1.2;
            double offsetY = level.f_46441_.m_188500_() * 1.8;
            double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 1.2;
            level.m_8767_(ParticleTypes.f_123789_,
                    spawnPos.f_82479_ + offsetX,
                    spawnPos.f_82480_ + offsetY,
                    spawnPos.f_82481_ + offsetZ,
                    1,
                    0, 0, 0, 0.2);
        }
    }
}
