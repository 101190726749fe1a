package com.fenvilia.entity.ai;

import com.fenvilia.entity.ai.spells.DisruptingStrikeSpell;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

/**
 * Disruptor Melee Attack Goal - Attaque au corps à corps avec Disrupting Strike intégré
 * Remplace le MeleeAttackGoal classique pour ajouter Disrupting Strike au coup normal
 * Uniquement pour le Disruptor
 */
public class DisruptorMeleeAttackGoal extends MeleeAttackGoal {
    private final PathfinderMob disruptor;
    private final DisruptingStrikeSpell disruptingStrike;

    public DisruptorMeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        super(mob, speedModifier, followingTargetEvenIfNotSeen);
        this.disruptor = mob;
        this.disruptingStrike = new DisruptingStrikeSpell();
    }

    /**
     * This runs only when distToTargetSqr is within the squared value from m_6639_ and m_25565_()
     * is at most 0. m_25563_() is called before any hit.
     */
    protected void m_6739_(LivingEntity target, double distToTargetSqr) {
        double reachSqr = this.m_6639_(target);
        
        if (distToTargetSqr <= reachSqr && this.m_25565_() <= 0) {
            this.m_25563_();
            
            // Attaque normale (dégâts de mêlée)
            disruptor.m_7327_(target);
            
            // Disrupting Strike se déclenche automatiquement sur chaque coup
            if (disruptor.m_9236_() instanceof ServerLevel serverLevel) {
                // The strike follows the ordinary hit on every successful swing. Outside a
                // ServerLevel it is skipped, but the hit and the swing still happen.
                disruptingStrike.castSpell(disruptor, target, serverLevel);
            }
            
            // Animation d'attaque (bras qui frappe)
            disruptor.m_6674_(InteractionHand.MAIN_HAND);
        }
    }
}
