package com.fenvilia.entity.ai.spells;

import com.fenvilia.entity.ai.IMageSpell;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

/**
 * Lightning Strike spell - strikes target with lightning
 * Creates spark particle animation and damages the target
 */
public class LightningStrikeSpell implements IMageSpell {
    
    @Override
    public void castSpell(PathfinderMob caster, LivingEntity target, ServerLevel level) {
        // The position is taken once, so every particle and the bolt use where the target stood at
        // cast time.
        Vec3 targetPos = target.m_20182_();
        
        // Create a column of spark particles at the target
        for (int i = 0; i < 30; i++) {
            double offsetX = (level.f_46441_.m_188500_() - 0.5) * 1.0;
            double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 1.0;
            // The first column has a 1×1 footprint and rises up to 3 blocks. The later loop is
            // wider (2×2) but only 2 high.
            double offsetY = level.f_46441_.m_188500_() * 3.0; // Up to 3 blocks above target
            
            level.m_8767_(ParticleTypes.f_175830_,
                targetPos.f_82479_ + offsetX, targetPos.f_82480_ + offsetY, targetPos.f_82481_ + offsetZ,
                1, 0.0, 0.5, 0.0, 0.1);
        }
        
        // Summon actual lightning bolt entity at target position
        LightningBolt lightning = EntityType.f_20465_.m_20615_(level);
        // If the factory returns null, only the bolt is skipped. The direct damage and effect
        // below still apply, because they do not depend on the bolt.
        if (lightning != null) {
            lightning.m_6027_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_);
            lightning.m_20874_(false); // Not visual-only
            // These string keys must stay identical wherever this persistent data is read.
            lightning.getPersistentData().m_128379_("MageLightning", true);
            lightning.getPersistentData().m_128405_("CasterID", caster.m_19879_());
            level.m_7967_(lightning);
        }
        
        // Instant damage to target
        target.m_6469_(level.m_269111_().m_269548_(), 6.0f);
        
        // Apply effect to target
        target.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 0)); // 5 seconds, level I
        
        // Add additional particle effects around target
        for (int i = 0; i < 20; i++) {
            double offsetX = (level.f_46441_.m_188500_() - 0.5) * 2.0;
            double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 2.0;
            double offsetY = level.f_46441_.m_188500_() * 2.0;
            
            level.m_8767_(ParticleTypes.f_175830_,
                targetPos.f_82479_ + offsetX, targetPos.f_82480_ + offsetY, targetPos.f_82481_ + offsetZ,
                2, 0.1, 0.1, 0.1, 0.05);
        }
        
        // Add particles at the target's feet
        for (int i = 0; i < 10; i++) {
            double offsetX = (level.f_46441_.m_188500_() - 0.5) * 1.5;
            double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 1.5;
            
            level.m_8767_(ParticleTypes.f_123755_,
                targetPos.f_82479_ + offsetX, targetPos.f_82480_ + 0.1, targetPos.f_82481_ + offsetZ,
                1, 0.0, 0.3, 0.0, 0.02);
        }
    }
}
