/*
 * Pushes the target up and in a random horizontal direction by adding to its current velocity,
 * then plays a sound and spawns four particle sets around the target's starting point and a
 * predicted landing spot. The randomness comes from the server level's random source. The target
 * must be non-null, since acceptsNullTarget keeps its default of false.
 */
package com.fenvilia.entity.ai.spells;

import com.fenvilia.entity.ai.IMageSpell;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

/**
 * Sort de déplacement d'air - Propulse la cible dans une direction aléatoire
 */
public class AetherDisplacementSpell implements IMageSpell {

    @Override
    public void castSpell(PathfinderMob caster, LivingEntity target, ServerLevel serverLevel) {
        // The position is captured before the velocity change, so the sound and every particle set
        // are placed where the target stood when it was hit.
        Vec3 targetPos = target.m_20182_();
        
        // Direction aléatoire
        double angle = serverLevel.f_46441_.m_188500_() * 2 * Math.PI;
        // Since cos² + sin² = 1, the horizontal push is always 0.8 whatever the heading; at a
        // heading of π/2, for example, X gets 0 and Z gets 0.8.
        double horizontalForce = 0.8; // Force horizontale
        double velocityX = Math.cos(angle) * horizontalForce;
        double velocityZ = Math.sin(angle) * horizontalForce;
        double velocityY = 1.0; // Projection vers le haut
        
        // Applique la vélocité à la cible
        target.m_20256_(target.m_20184_().m_82520_(velocityX, velocityY, velocityZ));
        target.f_19864_ = true;
        
        // Effet sonore
        serverLevel.m_6263_(null, targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_,
                SoundEvents.f_11893_,
                SoundSource.HOSTILE, 1.0f, 1.5f);
        
        // Particules ondes d'air circulaires
        for (int i = 0; i < 30; i++) {
            // Thirty points are spaced evenly on a ring of radius 1 around the target, one every
            // 12 degrees; at i = 15 the angle is π, which gives an X offset of −1.
            double particleAngle = 2 * Math.PI * i / 30.0;
            double radius = 1.0;
            double particleX = targetPos.f_82479_ + Math.cos(particleAngle) * radius;
            double particleZ = targetPos.f_82481_ + Math.sin(particleAngle) * radius;
            // Each ring particle gets its own random height, from the target's feet up to about 2
            // blocks above.
            double particleY = targetPos.f_82480_ + serverLevel.f_46441_.m_188500_() * 2.0;
            
            serverLevel.m_8767_(ParticleTypes.f_123760_,
                    particleX, particleY, particleZ,
                    2, 0.1, 0.1, 0.1, 0.5);
        }
        
        // Particules de vent vertical
        for (int i = 0; i < 20; i++) {
            // Offsets span −1 to +1 in X and Z and 0 to 2 upward.
            double offsetX = (serverLevel.f_46441_.m_188500_() - 0.5) * 2.0;
            double offsetZ = (serverLevel.f_46441_.m_188500_() - 0.5) * 2.0;
            double offsetY = serverLevel.f_46441_.m_188500_() * 2.0;
            
            serverLevel.m_8767_(ParticleTypes.f_123799_,
                    targetPos.f_82479_ + offsetX, targetPos.f_82480_ + offsetY, targetPos.f_82481_ + offsetZ,
                    1, 0.0, 0.3, 0.0, 0.03);
        }
        
        // Particules de poussière tourbillonnante
        for (int i = 0; i < 15; i++) {
            double offsetX = (serverLevel.f_46441_.m_188500_() - 0.5) * 1.5;
            double offsetZ = (serverLevel.f_46441_.m_188500_() - 0.5) * 1.5;
            double offsetY = serverLevel.f_46441_.m_188500_() * 2.5;
            
            serverLevel.m_8767_(ParticleTypes.f_123809_,
                    targetPos.f_82479_ + offsetX, targetPos.f_82480_ + offsetY, targetPos.f_82481_ + offsetZ,
                    1, 0.0, 0.2, 0.0, 0.1);
        }
        
        // Effet au point d'atterrissage potentiel (prédiction basique)
        Vec3 landingPos = targetPos.m_82520_(velocityX * 2, 0, velocityZ * 2);
        // The landing mark is the start position plus twice the horizontal push, at the same
        // height; with a heading of 0 it sits 1.6 blocks along +X, and ten particles scatter
        // within ±0.5 of it.
        for (int i = 0; i < 10; i++) {
            double offsetX = (serverLevel.f_46441_.m_188500_() - 0.5) * 1.0;
            double offsetZ = (serverLevel.f_46441_.m_188500_() - 0.5) * 1.0;
            
            serverLevel.m_8767_(ParticleTypes.f_123796_,
                    landingPos.f_82479_ + offsetX, landingPos.f_82480_, landingPos.f_82481_ + offsetZ,
                    1, 0.0, 0.1, 0.0, 0.02);
        }
    }
}
