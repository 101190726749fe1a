/*
 * Fires a wither skull at the target that cannot break blocks, adding two launch sounds and two
 * small bursts of particles. castSpell aims from feet to feet and places a NonGriefingWitherSkull
 * one direction step out horizontally, just below eye height. It then adds the skull to the level.
 * The skull subclass sets its flags in its constructor and overrides the block-damage check used
 * by its explosion.
 */
package com.fenvilia.entity.ai.spells;

import com.fenvilia.entity.ai.IMageSpell;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class WitherArrowSpell implements IMageSpell {

    @Override
    public void castSpell(PathfinderMob caster, LivingEntity target, ServerLevel level) {
        Vec3 casterPos = caster.m_20182_();
        Vec3 targetPos = target.m_20182_();
        // Aimed from feet to feet, so the launch height set below does not change the heading.
        Vec3 direction = targetPos.m_82546_(casterPos).m_82541_();

        // One step out on X and Z and 0.2 below eye height; a direction of (0.6, 0, 0.8) puts the
        // skull 0.6 and 0.8 blocks off the caster's feet horizontally.
        Vec3 spawnPos = casterPos.m_82520_(direction.f_82479_ * 1.0, caster.m_20192_() - 0.2, direction.f_82481_ * 1.0);

        // The constructor takes the direction as the skull's heading; m_6034_ then moves the skull
        // to spawnPos.
        NonGriefingWitherSkull witherSkull = new NonGriefingWitherSkull(level, caster, direction);
        witherSkull.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);
        level.m_7967_(witherSkull);

        level.m_5594_(null, caster.m_20183_(), SoundEvents.f_11687_, SoundSource.HOSTILE, 1.0F, 0.8F);
        level.m_5594_(null, caster.m_20183_(), SoundEvents.f_12558_, SoundSource.HOSTILE, 1.0F, 1.0F);

        // Particles rise from spawnPos, spread ±0.4 across and from 0 up to 1.2 high.
        for (int i = 0; i < 15; i++) {
            double offsetX = (level.f_46441_.m_188500_() - 0.5) * 0.8;
            double offsetY = level.f_46441_.m_188500_() * 1.2;
            double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 0.8;
            level.m_8767_(ParticleTypes.f_123762_,
                    spawnPos.f_82479_ + offsetX,
                    spawnPos.f_82480_ + offsetY,
                    spawnPos.f_82481_ + offsetZ,
                    1,
                    0, 0.1, 0, 0.02);
        }
        // A tighter second burst, ±0.25 across and up to 0.8 high.
        for (int i = 0; i < 10; i++) {
            double offsetX = (level.f_46441_.m_188500_() - 0.5) * 0.5;
            double offsetY = level.f_46441_.m_188500_() * 0.8;
            double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 0.5;
            level.m_8767_(ParticleTypes.f_123745_,
                    spawnPos.f_82479_ + offsetX,
                    spawnPos.f_82480_ + offsetY,
                    spawnPos.f_82481_ + offsetZ,
                    1,
                    0, 0.1, 0, 0.01);
        }
    }

    public static class NonGriefingWitherSkull extends WitherSkull {
        public NonGriefingWitherSkull(ServerLevel level, LivingEntity shooter, Vec3 direction) {
            super(level, shooter, direction.f_82479_, direction.f_82480_, direction.f_82481_);
            // Called with false right after the parent constructor, so every skull of this class
            // starts with that flag cleared.
            m_37629_(false);
        }

        /**
         * Answers true on every call, whatever the parent would return.
         */
        @Override
        public boolean m_20068_() {
            return true;
        }

        // Its burst hurts but breaks no block, whatever the mob griefing rule
        @Override
        public boolean m_7349_(Explosion explosion, BlockGetter level, BlockPos pos, BlockState state, float power) {
            return false;
        }
    }
}
