package com.fenvilia.entity.ai;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

/**
 * Interface pour les sorts de mage
 */
public interface IMageSpell {
    /**
     * Lance le sort vers la cible
     */
    void castSpell(PathfinderMob caster, LivingEntity target, ServerLevel serverLevel);
    
    /**
     * Retourne l'animation à jouer pour ce sort
     * @return Le nom de l'animation
     */
    default String getAnimationName() {
        // The goals write this value into the caster's animationprocedure field when a cast
        // starts.
        return "cast";
    }
    
    /**
     * Indique si le sort peut être lancé sans cible
     * @return true si le sort peut être lancé sans cible, false sinon
     */
    default boolean acceptsNullTarget() {
        // PeriodicHealGoal only casts spells that return true here, and it always passes a null
        // target.
        return false;
    }
}
