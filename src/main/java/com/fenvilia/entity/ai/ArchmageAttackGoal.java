package com.fenvilia.entity.ai;

import java.lang.reflect.Field;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.AABB;

/**
 * AI Goal pour l'Archmage Mage.
 * 
 * - Lance un sort lorsque la cible est à 16 blocs ou moins, s'approche sinon
 * - Reste immobile pendant le cast
 * - Cooldown réduit de 20% par mage alentour (jusqu'à 80% de réduction)
 */
public class ArchmageAttackGoal extends Goal {

    /**
     * The cooldown and cast counters count ticks. attackCooldown starts at 0, so the first cast
     * can begin as soon as the target is within 16 blocks.
     */
    private final PathfinderMob archmage;
    private final IMageSpell versatileSpell;
    private final int baseCooldown;
    private int attackCooldown;
    private int castDuration = 20; // 1 seconde
    private int castTimer = 0;
    private boolean isCasting = false;
    private LivingEntity target;

    /**
     * Crée l'attaque de l'Archmage
     */
    public ArchmageAttackGoal(PathfinderMob archmage, IMageSpell versatileSpell) {
        this.archmage = archmage;
        this.versatileSpell = versatileSpell;
        // This is the delay before the nearby-mage reduction. The reduced value is only computed
        // when a cast finishes.
        this.baseCooldown = 60;
        this.attackCooldown = 0;
        
        // Permet de se déplacer et d'observer la cible
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    /**
     * Condition de démarrage : l'Archmage doit avoir une cible
     */
    @Override
    public boolean m_8036_() {
        LivingEntity target = this.archmage.m_5448_();
        return target != null && target.m_6084_();
    }

    /**
     * Continue tant qu'il a une cible vivante, et suit sa cible actuelle
     */
    @Override
    public boolean m_8045_() {
        // The target is read again on every continue check, so the goal follows a change of target
        // without restarting.
        this.target = this.archmage.m_5448_();
        return this.target != null && this.target.m_6084_();
    }

    /**
     * Appelé lors du démarrage
     */
    @Override
    public void m_8056_() {
        this.target = this.archmage.m_5448_();
    }

    /**
     * Appelé lors de l'arrêt
     */
    @Override
    public void m_8041_() {
        // A cast cut short here is dropped, not resumed. The next start begins a fresh 20-tick
        // wind-up.
        this.target = null;
        this.isCasting = false;
        this.castTimer = 0;
        this.setAnimation("empty");
    }

    /**
     * Appelé chaque tick
     */
    @Override
    public void m_8037_() {
        if (this.target == null || !this.target.m_6084_()) {
            return;
        }

        // Regard vers la cible
        this.archmage.m_21563_().m_24960_(this.target, 30.0F, 30.0F);

        if (this.isCasting) {
            // Phase de cast - reste immobile
            this.castTimer++;
            // Navigation is stopped on every casting tick, so the mob stays in place for the whole
            // wind-up.
            this.archmage.m_21573_().m_26573_();

            // castTimer runs 1 to 20, so the spell fires on the 20th tick after the cast starts.
            if (this.castTimer >= this.castDuration) {
                // Lance le sort
                if (this.archmage.m_9236_() instanceof ServerLevel serverLevel) {
                    this.versatileSpell.castSpell(this.archmage, this.target, serverLevel);
                }
                
                // Applique le bonus de cooldown selon le nombre de mages alentour
                this.attackCooldown = this.calculateModifiedCooldown();
                // The cooldown only counts down outside casting. A full cycle is therefore the
                // 20-tick wind-up plus the reduced cooldown plus the start tick.
                this.isCasting = false;
                this.castTimer = 0;
                this.setAnimation("empty");
            }
        } else {
            // Phase d'attente/ciblage
            if (this.attackCooldown > 0) {
                this.attackCooldown--;
            } else {
                // Vérifie si assez proche pour caster (16 blocs)
                double distanceSqr = this.archmage.m_20280_(this.target);
                // Comparing squared distances avoids a square root. While the target is out of
                // range the cooldown stays at 0, so a cast starts on the first tick it comes
                // within 16 blocks.
                if (distanceSqr <= 256.0) { // 16^2
                    // Démarre le cast
                    this.isCasting = true;
                    this.castTimer = 0;
                    this.setAnimation(this.versatileSpell.getAnimationName());
                } else {
                    // Trop loin : s'approche de la cible
                    this.archmage.m_21573_().m_5624_(this.target, 1.0D);
                }
            }
        }
    }

    /**
     * Calcule le cooldown modifié selon le nombre de mages alentour
     * Chaque mage réduit le cooldown de 20%, jusqu'à 80% de réduction
     */
    private int calculateModifiedCooldown() {
        // Compte les mages alentour (dans un rayon de 16 blocs)
        AABB searchBox = new AABB(
            this.archmage.m_20185_() - 16, this.archmage.m_20186_() - 16, this.archmage.m_20189_() - 16,
            this.archmage.m_20185_() + 16, this.archmage.m_20186_() + 16, this.archmage.m_20189_() + 16
        );

        // The box is a 32-block cube, so mages up to about 27.7 blocks away at its corners also
        // count. The caster itself is never counted.
        List<PathfinderMob> nearbyMages = this.archmage.m_9236_().m_6443_(
            PathfinderMob.class,
            searchBox,
            entity -> entity != this.archmage && 
                      entity.m_6084_() && 
                      this.isMage(entity)
        );

        int mageCount = nearbyMages.size();
        
        // Réduction maximale de 80% (atteinte à partir de 4 mages)
        double reductionPercent = Math.min(0.80, mageCount * 0.20);
        // With 1 mage, 60 * 0.8 = 48 ticks, and with 2 mages, 60 * 0.6 = 36. With 4 or more, the
        // product lands just under 12 in double arithmetic and the int cast gives 11.
        double cooldownMultiplier = 1.0 - reductionPercent;
        
        return (int) (baseCooldown * cooldownMultiplier);
    }

    /**
     * Vérifie si une entité est un mage (basé sur le nom du type)
     */
    private boolean isMage(PathfinderMob entity) {
        // This is a substring test on the lower-cased type text, so any type whose text contains
        // "mage" counts.
        String entityName = entity.m_6095_().toString().toLowerCase();
        return entityName.contains("mage");
    }

    /**
     * Définit l'animation
     */
    private void setAnimation(String animationName) {
        try {
            // getField only finds public fields, inherited ones included. Entities without a
            // public animationprocedure field are left unchanged.
            Field animField = this.archmage.getClass().getField("animationprocedure");
            animField.set(this.archmage, animationName);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // Ignore
        }
    }
}
