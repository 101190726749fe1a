package com.fenvilia.entity.ai.spells;

import com.fenvilia.entity.ai.IMageSpell;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

/**
 * Sort de zone de soin - Soigne toutes les entités amies proches
 */
public class AreaHealSpell implements IMageSpell {

    @Override
    public boolean acceptsNullTarget() {
        // This returns true because the heal is centred on the caster and never reads target,
        // which lets PeriodicHealGoal cast it.
        return true;
    }

    @Override
    public void castSpell(PathfinderMob caster, LivingEntity target, ServerLevel serverLevel) {
        // Recherche des entités dans un rayon autour du caster
        double healRadius = 8.0;
        // The box is a 16-block cube, so its corners reach about 13.9 blocks from the caster.
        AABB healBox = new AABB(
            caster.m_20185_() - healRadius, caster.m_20186_() - healRadius, caster.m_20189_() - healRadius,
            caster.m_20185_() + healRadius, caster.m_20186_() + healRadius, caster.m_20189_() + healRadius
        );
        
        List<LivingEntity> nearbyEntities = serverLevel.m_6443_(
            LivingEntity.class,
            healBox,
            entity -> entity != caster && 
                     entity.m_6084_() && 
                     canBeHealed(entity)
        );
        
        // Ajoute aussi le caster en utilisant la méthode générique
        if (canBeHealed(caster) && caster.m_6084_()) {
            // The search filter excludes the caster, so adding it here counts it once. Since it is
            // a PathfinderMob, it qualifies only as a villager, an iron golem or by having "mage"
            // in its type text.
            nearbyEntities.add(caster);
        }
        
        // Trouve l'allié avec le moins de vie
        LivingEntity lowestHpEntity = null;
        // Starting at 1.0 with a strict less-than means only injured entities can be chosen. On a
        // tie, the first one found is kept.
        float lowestHpPercentage = 1.0f;
        
        for (LivingEntity entity : nearbyEntities) {
            float hpPercentage = entity.m_21223_() / entity.m_21233_();
            if (hpPercentage < lowestHpPercentage && entity.m_21223_() < entity.m_21233_()) {
                lowestHpPercentage = hpPercentage;
                lowestHpEntity = entity;
            }
        }
        
        // Guérit les entités proches (+0.5 coeur = 1 HP)
        for (LivingEntity entity : nearbyEntities) {
            // lowestHpEntity was chosen before any healing, so the choice uses health from before
            // this cast.
            if (entity.m_21223_() < entity.m_21233_()) {
                entity.m_5634_(1.0f); // 1 point de vie = 0.5 coeur
                
                // Particules de soin autour de l'entité
                for (int i = 0; i < 5; i++) {
                    double offsetX = (serverLevel.f_46441_.m_188500_() - 0.5) * 0.5;
                    double offsetY = serverLevel.f_46441_.m_188500_() * entity.m_20206_();
                    double offsetZ = (serverLevel.f_46441_.m_188500_() - 0.5) * 0.5;
                    
                    serverLevel.m_8767_(
                        ParticleTypes.f_123750_,
                        entity.m_20185_() + offsetX, entity.m_20186_() + offsetY, entity.m_20189_() + offsetZ,
                        1,
                        0.0, 0.2, 0.0,
                        0.0
                    );
                }
            }
        }
        
        // Donne 1.5 coeurs (3 HP) supplémentaires à l'allié avec le moins de vie
        if (lowestHpEntity != null) {
            // This is added to the 1.0 from the loop above. For example, an ally at 10 of 20 gets
            // 1.0 and then 3.0, 4.0 in total.
            lowestHpEntity.m_5634_(3.0f); // 3 points de vie = 1.5 coeurs
            
            // Effet sonore spécial pour le soin ciblé
            serverLevel.m_5594_(null, lowestHpEntity.m_20183_(),
                SoundEvents.f_12275_,
                SoundSource.NEUTRAL,
                0.5f, 2.0f);
            
            // Effet de particules plus intense pour l'entité ciblée
            for (int i = 0; i < 15; i++) {
                double offsetX = (serverLevel.f_46441_.m_188500_() - 0.5) * 0.8;
                double offsetY = serverLevel.f_46441_.m_188500_() * lowestHpEntity.m_20206_();
                double offsetZ = (serverLevel.f_46441_.m_188500_() - 0.5) * 0.8;
                
                serverLevel.m_8767_(
                    ParticleTypes.f_123750_,
                    lowestHpEntity.m_20185_() + offsetX, lowestHpEntity.m_20186_() + offsetY, lowestHpEntity.m_20189_() + offsetZ,
                    1,
                    0.0, 0.3, 0.0,
                    0.1
                );
            }
            
            // Particules de luminosité autour de l'entité
            for (int i = 0; i < 10; i++) {
                double offsetX = (serverLevel.f_46441_.m_188500_() - 0.5) * 0.6;
                double offsetY = serverLevel.f_46441_.m_188500_() * lowestHpEntity.m_20206_();
                double offsetZ = (serverLevel.f_46441_.m_188500_() - 0.5) * 0.6;
                
                serverLevel.m_8767_(
                    ParticleTypes.f_123767_,
                    lowestHpEntity.m_20185_() + offsetX, lowestHpEntity.m_20186_() + offsetY, lowestHpEntity.m_20189_() + offsetZ,
                    1,
                    0.0, 0.1, 0.0,
                    0.05
                );
            }
        }
        
        // Effet sonore général
        serverLevel.m_5594_(null, caster.m_20183_(),
            SoundEvents.f_11737_,
            SoundSource.NEUTRAL,
            0.3f, 1.5f);
        
        // Particules circulaires autour du caster
        for (int i = 0; i < 20; i++) {
            // There are 20 points spaced 18 degrees apart on a 1.5-block ring at half the caster's
            // height. They and the general sound play on every cast, even when nobody was healed.
            double angle = 2 * Math.PI * i / 20.0;
            double radius = 1.5;
            double x = caster.m_20185_() + radius * Math.cos(angle);
            double z = caster.m_20189_() + radius * Math.sin(angle);
            double y = caster.m_20186_() + caster.m_20206_() * 0.5;
            
            serverLevel.m_8767_(
                ParticleTypes.f_123748_,
                x, y, z,
                1,
                0.0, 0.1, 0.0,
                0.02
            );
        }
    }
    
    /**
     * Vérifie si une entité peut être soignée par ce sort
     * Fonctionne pour les joueurs, villagers, iron golems et mages
     */
    private boolean canBeHealed(LivingEntity entity) {
        // Les joueurs peuvent toujours être soignés
        if (entity instanceof Player) {
            // These class checks come before the PathfinderMob branch because Villager and
            // IronGolem are PathfinderMobs too and would otherwise face the name test.
            return true;
        }
        
        // Les villagers peuvent être soignés
        if (entity instanceof Villager) {
            return true;
        }
        
        // Les iron golems peuvent être soignés
        if (entity instanceof IronGolem) {
            return true;
        }
        
        // Parmi les autres mobs, seuls les mages sont soignés (basé sur le nom du type)
        if (entity instanceof PathfinderMob) {
            String entityName = entity.m_6095_().toString().toLowerCase();
            return entityName.contains("mage");
        }
        
        // Any other living entity is never healed.
        return false;
    }

    @Override
    public String getAnimationName() {
        // This is the same value as the interface default.
        return "cast";
    }
}
