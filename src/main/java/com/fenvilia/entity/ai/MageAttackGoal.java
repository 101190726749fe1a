package com.fenvilia.entity.ai;

import java.util.EnumSet;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * AI Goal pour l'attaque de mage/wizard.
 * Ce goal permet aux entités de se tenir à portée de la cible et de caster des sorts.
 * 
 * - S'approche si la cible est à plus de 16 blocs, sinon s'arrête
 * - Cast le sort avec animation, puis reste immobile pendant le cast
 */
public class MageAttackGoal extends Goal {

    private final PathfinderMob entity;
    private final IMageSpell spell;
    private final int attackInterval;
    private LivingEntity target;
    private int attackCooldown = 0;
    private static final int CAST_DURATION = 20; // 1 seconde
    private int castingTime = 0;
    private boolean isCasting = false;

    /**
     * Crée l'attaque de mage
     * @param entity L'entité qui attaque
     * @param spell Le sort à utiliser
     */
    public MageAttackGoal(PathfinderMob entity, IMageSpell spell) {
        this(entity, spell, 80); // 4 secondes par défaut
    }

    /**
     * Crée l'attaque de mage avec intervalle personnalisé
     * @param entity L'entité qui attaque
     * @param spell Le sort à utiliser
     * @param attackInterval L'intervalle entre les attaques en ticks
     */
    public MageAttackGoal(PathfinderMob entity, IMageSpell spell, int attackInterval) {
        this.entity = entity;
        this.spell = spell;
        this.attackInterval = attackInterval;
        
        // Permet de se déplacer et d'observer la cible
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    /**
     * Condition de démarrage : l'entité doit avoir une cible
     */
    @Override
    public boolean m_8036_() {
        // The target is cached here because the continue check also calls this method. The tick
        // method never reads it again.
        this.target = this.entity.m_5448_();
        return this.target != null && this.target.m_6084_();
    }

    /**
     * Continue tant qu'il a une cible vivante
     */
    @Override
    public boolean m_8045_() {
        return this.m_8036_();
    }

    /**
     * Appelé lors du démarrage
     */
    @Override
    public void m_8056_() {
        super.m_8056_();
        // The cooldown is cleared on start so a target already within 16 blocks is attacked at
        // once.
        this.attackCooldown = 0;
    }

    /**
     * Appelé lors de l'arrêt
     */
    @Override
    public void m_8041_() {
        super.m_8041_();
        this.target = null;
        this.isCasting = false;
        this.castingTime = 0;
        // Réinitialise l'animation
        try {
            this.entity.getClass().getField("animationprocedure").set(this.entity, "empty");
        } catch (Exception ignored) {
        }
    }

    /**
     * Appelé chaque tick
     */
    @Override
    public void m_8037_() {
        // Liveness is not checked here; only the start and continue checks test it.
        if (this.target == null) {
            return;
        }

        double distanceSq = this.entity.m_20280_(this.target);
        
        // Regard vers la cible
        this.entity.m_21563_().m_24960_(this.target, 30.0F, 30.0F);

        if (this.isCasting) {
            // Phase de cast - reste immobile
            this.castingTime++;
            this.entity.m_21573_().m_26573_();

            // The spell fires when castingTime reaches 20, that is 20 ticks after the cast began.
            if (this.castingTime >= CAST_DURATION) {
                // Lance le sort
                if (this.entity.m_9236_() instanceof ServerLevel serverLevel) {
                    this.spell.castSpell(this.entity, this.target, serverLevel);
                }
                this.isCasting = false;
                this.castingTime = 0;
                // Réinitialise l'animation
                try {
                    this.entity.getClass().getField("animationprocedure").set(this.entity, "empty");
                } catch (Exception ignored) {
                }
            }
        } else {
            // Phase de déplacement/ciblage
            // Si trop loin, s'approche
            if (distanceSq > 256.0) { // 16^2
                this.entity.m_21573_().m_5624_(this.target, 1.0D);
            } else {
                // Within 16 blocks the mob stops moving even during the cooldown, so it holds its
                // position instead of closing in.
                this.entity.m_21573_().m_26573_();
            }
            
            // The cooldown is paused while casting. With the default 80, cast starts are 101 ticks
            // apart: 20 casting ticks, 80 cooldown ticks, then the start tick.
            if (this.attackCooldown > 0) {
                this.attackCooldown--;
            } else if (distanceSq <= 256.0) { // 16^2
                // Démarre le cast
                this.isCasting = true;
                this.castingTime = 0;
                // Déclenche l'animation spécifique au sort
                try {
                    this.entity.getClass().getField("animationprocedure").set(this.entity, this.spell.getAnimationName());
                } catch (Exception ignored) {
                }
                // The cooldown is set when the cast starts, not when the spell fires.
                this.attackCooldown = this.attackInterval;
            }
        }
    }
}
