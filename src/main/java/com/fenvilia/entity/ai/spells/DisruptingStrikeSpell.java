package com.fenvilia.entity.ai.spells;

import com.fenvilia.entity.ai.IMageSpell;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

/**
 * Disrupting Strike spell - slows the target and knocks it away from the caster
 * Creates particles around the target
 */
public class DisruptingStrikeSpell implements IMageSpell {
    
    @Override
    public void castSpell(PathfinderMob caster, LivingEntity target, ServerLevel level) {
        // Apply slowness effect (no instant damage)
        // Level 1 slowness (index 0) for 5 seconds (100 ticks)
        target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 0));
        
        // Calculate knockback direction (from caster to target)
        Vec3 casterPos = caster.m_20182_();
        Vec3 targetPos = target.m_20182_();
        // The direction is normalised in 3D, but only its x and z parts are used below. The
        // horizontal push therefore shrinks when the target is above or below the caster: a
        // direction of (0.6, 0.8, 0) pushes only 0.9 on x instead of 1.5.
        Vec3 knockbackDirection = targetPos.m_82546_(casterPos).m_82541_(); // Normalized direction
        
        // Apply knockback (push target away from caster)
        double knockbackStrength = 1.5;
        // The knockback is added to the current motion rather than replacing it. A target already
        // moving toward the caster can keep part of that speed.
        target.m_20256_(target.m_20184_().m_82520_(
            knockbackDirection.f_82479_ * knockbackStrength,
            0.4, // Slight upward component
            knockbackDirection.f_82481_ * knockbackStrength
        ));
        target.f_19864_ = true; // Mark for velocity update
        
        // Play a disruption sound effect
        level.m_5594_(null, target.m_20183_(), SoundEvents.f_12314_, SoundSource.HOSTILE, 1.0f, 1.0f);
        
        // Create particles around the target drifting in the knockback direction
        for (int i = 0; i < 10; i++) {
            double offsetX = (level.f_46441_.m_188500_() - 0.5) * 0.5;
            double offsetY = level.f_46441_.m_188500_() * target.m_20206_() * 0.5;
            double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 0.5;
            
            level.m_8767_(ParticleTypes.f_123766_,
                target.m_20185_() + offsetX,
                target.m_20186_() + offsetY,
                target.m_20189_() + offsetZ,
                1, knockbackDirection.f_82479_ * 0.3, 0.0, knockbackDirection.f_82481_ * 0.3, 0.0);
        }
        
        // Add some particles around the target for disruption effect
        for (int i = 0; i < 8; i++) {
            // These particles use the wider ±0.3 spread and the full vertical factor, unlike the
            // first loop's ±0.25 and halved height.
            double offsetX = (level.f_46441_.m_188500_() - 0.5) * 0.6;
            double offsetY = level.f_46441_.m_188500_() * target.m_20206_();
            double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 0.6;
            
            level.m_8767_(ParticleTypes.f_123811_,
                target.m_20185_() + offsetX,
                target.m_20186_() + offsetY,
                target.m_20189_() + offsetZ,
                1, 0.5, 0.5, 0.5, 0.0);
        }
    }
}
