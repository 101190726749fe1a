package com.fenvilia.entity.ai;

import java.lang.reflect.Field;
import java.util.EnumSet;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * AI Goal pour le lancement périodique d'un sort de soin
 * Ce goal fonctionne indépendamment de la cible pour effectuer des soins à intervalles réguliers
 */
public class PeriodicHealGoal extends Goal {

    private final PathfinderMob healer;
    private final IMageSpell healSpell;
    private final int healInterval;
    private int ticksSinceLastHeal;

    /**
     * Crée un goal de soin périodique
     * @param healer L'entité qui effectue les soins
     * @param healSpell Le sort de soin à utiliser
     * @param healInterval L'intervalle entre les soins en ticks
     */
    public PeriodicHealGoal(PathfinderMob healer, IMageSpell healSpell, int healInterval) {
        this.healer = healer;
        this.healSpell = healSpell;
        this.healInterval = healInterval;
        this.ticksSinceLastHeal = 0;
        
        // N'occupe aucun contrôle : ce goal ne se déplace ni ne regarde
        this.m_7021_(EnumSet.noneOf(Flag.class));
    }

    /**
     * Toujours actif
     */
    @Override
    public boolean m_8036_() {
        // No flags are claimed and both checks always return true, so nothing in this goal ever
        // ends it.
        return true;
    }

    /**
     * Toujours continue
     */
    @Override
    public boolean m_8045_() {
        return true;
    }

    /**
     * Demande une mise à jour à chaque tick, l'intervalle étant compté en ticks
     */
    @Override
    public boolean m_183429_() {
        return true;
    }

    /**
     * Appelé chaque tick et lance les soins à intervalles réguliers
     */
    @Override
    public void m_8037_() {
        // The counter advances once per tick, so with healInterval 100 the first heal comes on the
        // 100th tick. An interval of 0 or less fires on every tick.
        this.ticksSinceLastHeal++;
        
        if (this.ticksSinceLastHeal >= this.healInterval) {
            // Outside a ServerLevel the counter keeps growing past healInterval, and the heal
            // fires on the first tick that sees a ServerLevel. A spell refusing a null target
            // never fires, but the counter is still reset each interval.
            if (this.healer.m_9236_() instanceof ServerLevel serverLevel) {
                // Si le sort accepte un target null, le lancer même sans cible
                if (this.healSpell.acceptsNullTarget()) {
                    // Déclenche l'animation du soin AVANT de lancer le sort
                    this.setAnimation(this.healSpell.getAnimationName());
                    // The target argument is always null here.
                    this.healSpell.castSpell(this.healer, null, serverLevel);
                    this.ticksSinceLastHeal = 0;
                } else {
                    // Sinon, réinitialise le compteur sans lancer le sort
                    this.ticksSinceLastHeal = 0;
                }
            }
        }
    }
    
    /**
     * Définit l'animation via reflection
     */
    private void setAnimation(String animationName) {
        try {
            Field animField = this.healer.getClass().getField("animationprocedure");
            animField.set(this.healer, animationName);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // Ignore si le champ n'existe pas
        }
    }
}
