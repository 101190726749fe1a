package com.fenvilia.entity.ai.spells;

import com.fenvilia.entity.ai.IMageSpell;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Fireball Barrage spell - shoots a fireball at the target
 */
public class FireballBarrageSpell implements IMageSpell {
    
    @Override
    public void castSpell(PathfinderMob caster, LivingEntity target, ServerLevel level) {
        // Calculate direction from caster to target
        Vec3 casterPos = caster.m_20182_();
        Vec3 targetPos = target.m_20182_();
        // Only x and z of this direction offset the spawn point, and the height comes from the
        // caster. Steep shots therefore start at most 1 block out horizontally, and less the
        // steeper they are.
        Vec3 direction = targetPos.m_82546_(casterPos).m_82541_(); // Normalized direction
        
        // Spawn fireball at caster's position, slightly in front
        Vec3 spawnPos = casterPos.m_82520_(direction.f_82479_ * 1.0, caster.m_20192_() - 0.3, direction.f_82481_ * 1.0);
        
        // Create fireball (single fireball per Mage)
        MageFireball fireball = new MageFireball(level, caster, target);
        fireball.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);
        // The fireball gets the same normalised direction used for the spawn offset, so it leaves
        // along the caster-to-target line from the spawn point.
        fireball.m_6686_(direction.f_82479_, direction.f_82480_, direction.f_82481_, 1.0F, 1.0F);
        level.m_7967_(fireball);
        
        // Play fire shooting sound
        level.m_5594_(null, caster.m_20183_(), SoundEvents.f_11874_, SoundSource.HOSTILE, 1.0f, 1.0f);
        
        // Add particle effect at spawn point
        for (int i = 0; i < 10; i++) {
            double offsetX = (level.f_46441_.m_188500_() - 0.5) * 0.5;
            double offsetY = level.f_46441_.m_188500_() * 0.5;
            double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 0.5;
            level.m_8767_(ParticleTypes.f_123744_,
                spawnPos.f_82479_ + offsetX, spawnPos.f_82480_ + offsetY, spawnPos.f_82481_ + offsetZ,
                1, 0.0, 0.0, 0.0, 0.02);
        }
        
        // Add smoke particles
        for (int i = 0; i < 5; i++) {
            double offsetX = (level.f_46441_.m_188500_() - 0.5) * 0.3;
            double offsetY = level.f_46441_.m_188500_() * 0.3;
            double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 0.3;
            level.m_8767_(ParticleTypes.f_123762_,
                spawnPos.f_82479_ + offsetX, spawnPos.f_82480_ + offsetY, spawnPos.f_82481_ + offsetZ,
                1, 0.0, 0.1, 0.0, 0.01);
        }
    }
    
    /**
     * Custom fireball class for Mage spells - deals custom damage
     * Damage is handled in the entity hit override
     */
    public static class MageFireball extends SmallFireball {
        private final LivingEntity originalTarget;
        
        /**
         * The target's position is read only once, here. Later movement of the target does not
         * change the values passed to super.
         */
        public MageFireball(ServerLevel level, PathfinderMob shooter, LivingEntity target) {
            // Accelerates toward the target, so it keeps its speed; position and motion are set by the caller
            super(level, shooter, target.m_20185_() - shooter.m_20185_(), target.m_20186_() - shooter.m_20186_(), target.m_20189_() - shooter.m_20189_());
            this.originalTarget = target;
        }
        
        @Override
        protected void m_5790_(EntityHitResult result) {
            // Only hits on a LivingEntity are handled here. Any other entity hit gets no damage
            // and no removal in this method, which leaves removal to m_6532_.
            if (!this.m_9236_().f_46443_ && result.m_82443_() instanceof LivingEntity livingTarget) {
                // Deal custom damage
                livingTarget.m_6469_(this.m_269291_().m_269453_(this, this.m_19749_()), 3.0f);
                livingTarget.m_20254_(3); // Light them on fire
                // Remove fireball after dealing damage (super is not called, so no vanilla damage)
                this.m_146870_(); // Remove entity
            }
        }
        
        @Override
        protected void m_6532_(HitResult result) {
            // super runs first so its own hit handling still happens. Removal comes after it,
            // under the same condition as in m_5790_.
            super.m_6532_(result);
            if (!this.m_9236_().f_46443_) {
                // Ensure fireball is removed immediately after hitting something
                this.m_146870_();
            }
        }
    }
}
