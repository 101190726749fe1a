/*
 * Fires a fast bullet built on a snowball from a mage mob at its target, adds sounds and particles
 * to the shot, and has the bullet deal fixed damage when it hits a living entity. castSpell aims
 * from the caster's eyes at the middle of the target's body and spawns a SniperSnowball just in
 * front of the caster on that line. It launches the bullet, then adds, in order, a muzzle burst, a
 * wider burst and a short trail. SniperSnowball replaces the normal entity-hit handling with its
 * own damage routine and removes itself after any hit whenever the level flag f_46443_ is false.
 */
package com.fenvilia.entity.ai.spells;

import com.fenvilia.entity.ai.IMageSpell;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class SniperShotSpell implements IMageSpell {

    @Override
    public void castSpell(PathfinderMob caster, LivingEntity target, ServerLevel level) {
        Vec3 casterPos = caster.m_20182_();
        Vec3 targetPos = target.m_20182_();
        // Aim from the caster's eye height at the middle of the target's body
        Vec3 targetCenter = targetPos.m_82520_(0.0, target.m_20206_() * 0.5, 0.0);
        // Subtracting the eye point rather than the feet makes the line run from the caster's eyes
        // to the target's middle, so the bullet does not climb from the caster's feet.
        Vec3 direction = targetCenter.m_82546_(casterPos.m_82520_(0.0, caster.m_20192_(), 0.0)).m_82541_();

        // Only the X and Z of the direction push the spawn point out, by half a step each; the
        // height is 0.1 below the eyes, since the eye offset already sets it.
        Vec3 spawnPos = casterPos.m_82520_(direction.f_82479_ * 0.5, caster.m_20192_() - 0.1, direction.f_82481_ * 0.5);

        SniperSnowball bullet = new SniperSnowball(level, caster, target);
        // Set after construction so the bullet starts at spawnPos rather than at the position the
        // parent constructor chose.
        bullet.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);

        // Launched along the same aim line with 3.0F and 0.0F as the last two arguments; the
        // particles below use spawnPos, not the bullet's later position.
        bullet.m_6686_(direction.f_82479_, direction.f_82480_, direction.f_82481_, 3.0F, 0.0F);
        level.m_7967_(bullet);

        level.m_5594_(null, caster.m_20183_(), SoundEvents.f_11687_, SoundSource.HOSTILE, 1.0F, 1.5F);
        level.m_5594_(null, caster.m_20183_(), SoundEvents.f_12317_, SoundSource.HOSTILE, 0.8F, 2.0F);

        // For a random draw r in [0,1), (r − 0.5) × 0.2 gives an offset from −0.1 to just under
        // 0.1 on each axis, so these 15 particles form a tight cube around the muzzle.
        for (int i = 0; i < 15; i++) {
            double offsetX = (level.f_46441_.m_188500_() - 0.5) * 0.2;
            double offsetY = (level.f_46441_.m_188500_() - 0.5) * 0.2;
            double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 0.2;
            level.m_8767_(ParticleTypes.f_123797_,
                    spawnPos.f_82479_ + offsetX,
                    spawnPos.f_82480_ + offsetY,
                    spawnPos.f_82481_ + offsetZ,
                    1, 0, 0, 0, 0.1);
        }

        // A second burst of 8 particles with a wider spread of about ±0.15.
        for (int i = 0; i < 8; i++) {
            double offsetX = (level.f_46441_.m_188500_() - 0.5) * 0.3;
            double offsetY = (level.f_46441_.m_188500_() - 0.5) * 0.3;
            double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 0.3;
            level.m_8767_(ParticleTypes.f_175821_,
                    spawnPos.f_82479_ + offsetX,
                    spawnPos.f_82480_ + offsetY,
                    spawnPos.f_82481_ + offsetZ,
                    1, 0, 0, 0, 0.05);
        }

        // Each of the 5 steps moves half the direction vector before it sends a particle, so the
        // first trail point is already one half-step past spawnPos and the last is five half-steps
        // out.
        Vec3 currentPos = spawnPos;
        for (int i = 0; i < 5; i++) {
            currentPos = currentPos.m_82549_(direction.m_82490_(0.5));
            level.m_8767_(ParticleTypes.f_123796_,
                    currentPos.f_82479_,
                    currentPos.f_82480_,
                    currentPos.f_82481_,
                    1, 0.05, 0.05, 0.05, 0.0);
        }
    }

    /**
     * A snowball subclass that deals a fixed 8 damage to any living entity it hits and removes
     * itself, instead of using the parent's outcome for entity hits.
     */
    public static class SniperSnowball extends Snowball {
        private final LivingEntity originalTarget;

        public SniperSnowball(ServerLevel level, PathfinderMob shooter, LivingEntity target) {
            super(level, shooter);
            this.originalTarget = target;
        }

        @Override
        protected void m_5790_(EntityHitResult result) {
            // Acts only when f_46443_ is false and the hit entity is living; a hit on any other
            // kind of entity does nothing here, though m_6532_ still removes the projectile
            // afterwards.
            if (!this.m_9236_().f_46443_ && result.m_82443_() instanceof LivingEntity hitTarget) {
                // The damage source is built from this projectile and m_19749_().
                hitTarget.m_6469_(this.m_269291_().m_269390_(this, this.m_19749_()), 8.0F);

                // The particles need a ServerLevel, so only they are guarded by this check; the
                // damage above has already been applied.
                if (this.m_9236_() instanceof ServerLevel serverLevel) {
                    for (int i = 0; i < 20; i++) {
                        double offsetX = (serverLevel.f_46441_.m_188500_() - 0.5) * 0.5;
                        double offsetY = (serverLevel.f_46441_.m_188500_() - 0.5) * 0.5;
                        double offsetZ = (serverLevel.f_46441_.m_188500_() - 0.5) * 0.5;
                        // Both bursts are centred at the target's mid-height, with 20 particles
                        // spread about ±0.25 and then 10 spread about ±0.2.
                        serverLevel.m_8767_(ParticleTypes.f_175821_,
                                hitTarget.m_20185_() + offsetX,
                                hitTarget.m_20186_() + hitTarget.m_20206_() * 0.5 + offsetY,
                                hitTarget.m_20189_() + offsetZ,
                                1, 0, 0.2, 0, 0.1);
                    }
                    for (int i = 0; i < 10; i++) {
                        double offsetX = (serverLevel.f_46441_.m_188500_() - 0.5) * 0.4;
                        double offsetY = (serverLevel.f_46441_.m_188500_() - 0.5) * 0.4;
                        double offsetZ = (serverLevel.f_46441_.m_188500_() - 0.5) * 0.4;
                        serverLevel.m_8767_(ParticleTypes.f_123797_,
                                hitTarget.m_20185_() + offsetX,
                                hitTarget.m_20186_() + hitTarget.m_20206_() * 0.5 + offsetY,
                                hitTarget.m_20189_() + offsetZ,
                                1, 0, 0, 0, 0.2);
                    }

                    serverLevel.m_5594_(null, hitTarget.m_20183_(),
                            SoundEvents.f_12313_, SoundSource.HOSTILE,
                            1.0F, 1.0F);
                }

                // Removes the bullet right after the damage; m_6532_ makes the same call again
                // once this returns.
                this.m_146870_();
            }
        }

        @Override
        protected void m_6532_(HitResult result) {
            // Entity hits go straight to m_5790_ and skip the parent's handling; only other hit
            // types get the parent's behaviour.
            if (result.m_6662_() != HitResult.Type.ENTITY) {
                super.m_6532_(result);
            } else {
                this.m_5790_((EntityHitResult) result);
            }

            // Whatever was hit, the bullet is removed when f_46443_ is false, so it never carries
            // on after contact.
            if (!this.m_9236_().f_46443_) {
                this.m_146870_();
            }
        }
    }
}
