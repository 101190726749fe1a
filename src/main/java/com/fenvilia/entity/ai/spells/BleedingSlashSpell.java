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

/**
 * Bleeding Slash spell - inflicts a bleeding condition
 * Damages the target, applies a damage-over-time effect and creates particles
 */
public class BleedingSlashSpell implements IMageSpell {
    
    /**
     * Damage of 7.0 and the 200-tick effect are fixed for every cast. Nothing here scales with
     * distance or with the caster's state.
     */
    @Override
    public void castSpell(PathfinderMob caster, LivingEntity target, ServerLevel level) {
        // Apply instant damage
        target.m_6469_(level.m_269111_().m_269333_(caster), 7.0f);
        
        // Apply a damage-over-time effect for bleeding
        target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 200, 0)); // 10 seconds, level I
        
        // Play a slash sound effect
        level.m_5594_(null, target.m_20183_(), SoundEvents.f_12313_, SoundSource.HOSTILE, 1.0f, 1.0f);
        
        // Create particles around the target (bleeding effect)
        for (int i = 0; i < 15; i++) {
            // Each horizontal offset is centred on the target. A draw of 0.0 gives -0.3 and a draw
            // near 1.0 gives +0.3, so these 15 particles stay inside a 0.6-wide square.
            double offsetX = (level.f_46441_.m_188500_() - 0.5) * 0.6;
            double offsetY = level.f_46441_.m_188500_() * target.m_20206_();
            double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 0.6;
            
            level.m_8767_(ParticleTypes.f_123798_,
                target.m_20185_() + offsetX,
                target.m_20186_() + offsetY,
                target.m_20189_() + offsetZ,
                1, 0.0, 0.1, 0.0, 0.1);
        }
        
        // Add some slash effect particles
        for (int i = 0; i < 10; i++) {
            // This spread is narrower (±0.25), and the vertical factor is halved, so these
            // particles sit only in the lower half of the first loop's range.
            double offsetX = (level.f_46441_.m_188500_() - 0.5) * 0.5;
            double offsetY = level.f_46441_.m_188500_() * target.m_20206_() * 0.5;
            double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 0.5;
            
            level.m_8767_(ParticleTypes.f_123797_,
                target.m_20185_() + offsetX,
                target.m_20186_() + offsetY,
                target.m_20189_() + offsetZ,
                1, 0.1, 0.1, 0.1, 0.05);
        }
    }
}
