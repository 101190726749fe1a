package com.fenvilia.entity.ai;

import com.fenvilia.entity.ai.spells.BleedingSlashSpell;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

/**
 * Slayer Melee Attack Goal - Attaque au corps à corps via Bleeding Slash
 * Remplace le coup du MeleeAttackGoal classique par Bleeding Slash
 */
public class SlayerMeleeAttackGoal extends MeleeAttackGoal {
    private final PathfinderMob slayer;
    private final BleedingSlashSpell bleedingSlash;

    public SlayerMeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        super(mob, speedModifier, followingTargetEvenIfNotSeen);
        this.slayer = mob;
        this.bleedingSlash = new BleedingSlashSpell();
    }

    /**
     * This uses the same reach and timer gate as the Disruptor goal but makes no m_7327_ call. The
     * Bleeding Slash cast is the only effect on the target.
     */
    protected void m_6739_(LivingEntity target, double distToTargetSqr) {
        double reachSqr = this.m_6639_(target);
        
        if (distToTargetSqr <= reachSqr && this.m_25565_() <= 0) {
            this.m_25563_();
            
            // Bleeding Slash se déclenche automatiquement sur chaque coup
            if (slayer.m_9236_() instanceof ServerLevel serverLevel) {
                // Outside a ServerLevel nothing reaches the target, yet the swing still plays.
                bleedingSlash.castSpell(slayer, target, serverLevel);
            }
            
            // Animation d'attaque (bras qui frappe)
            slayer.m_6674_(InteractionHand.MAIN_HAND);
        }
    }
}
