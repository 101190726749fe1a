package com.fenvilia.client.entity.ai;

import java.util.EnumSet;

import net.mcreator.fenvilia.entity.WitherzillaEntity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Gestionnaire d'attaques de Witherzilla (12 attaques en rotation).
 *
 * Avant supernovaFired : tirage parmi les indices 0–9.
 * Apres supernovaFired : tirage parmi les 12 attaques.
 * Chaque attaque est arretee au bout de sa duree maximale, puis une recharge
 * de 80 a 159 ticks s'applique avant la suivante.
 */
public class WitherzillaAttackManagerGoal extends Goal {

    private static final int MIN_COOLDOWN = 80;
    private static final int MAX_COOLDOWN = 160;
    private static final int PHASE2_START_IDX = 10;

    /** Durees (ticks actifs) par index. */
    private static final int[] ATTACK_DURATIONS = {
        40,  // 0  alpha_lightning
        180, // 1  wither_volley
        10,  // 2  mega_skull
        98,  // 3  power_grid
        60,  // 4  omni_repulsion_shield
        80,  // 5  omnipresent_charge
        60,  // 6  ur_beam
        210, // 7  phantom_light
        60,  // 8  ur_volley
        20,  // 9  anti_cheat
        20,  // 10 inventory_shuffle
        200, // 11 fourth_wall
    };

    private final WitherzillaEntity boss;
    /** [0–5] alpha, volley, mega_skull, power_grid, omni_repulsion, omnipresent.
     *  [6–9] ur_beam, phantom_light, ur_volley, anti_cheat.
     *  [10–11] inventory_shuffle, fourth_wall (apres supernovaFired uniquement). */
    private final Goal[] attacks;
    private Goal activeAttack = null;
    private int attackTimer = 0;
    private int cooldownTimer = 0;
    private boolean inCooldown = false;

    public WitherzillaAttackManagerGoal(WitherzillaEntity boss) {
        this.boss = boss;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        // Order must match ATTACK_DURATIONS and PHASE2_START_IDX. Entry i is capped by
        // ATTACK_DURATIONS[i], and only indices below 10 are drawn before supernovaFired.
        attacks = new Goal[] {
            new AlphaLightningGoal(boss),       // 0
            new WitherVolleyGoal(boss),          // 1
            new MegaSkullGoal(boss),             // 2
            new PowerGridGoal(boss),             // 3
            new OmniRepulsionShieldGoal(boss),   // 4
            new OmnipresentChargeGoal(boss),     // 5
            new UrBeamGoal(boss),                // 6
            new PhantomLightGoal(boss),          // 7
            new UrVolleyGoal(boss),              // 8
            new AntiCheatGoal(boss),             // 9
            new InventoryShuffleGoal(boss),      // 10
            new FourthWallGoal(boss),            // 11
        };
    }

    @Override
    public boolean m_8036_() {
        LivingEntity t = boss.m_5448_();
        return t != null && t.m_6084_();
    }

    @Override
    public boolean m_8045_() {
        LivingEntity t = boss.m_5448_();
        return t != null && t.m_6084_();
    }

    @Override
    public void m_8056_() {
        // 20 ticks d'amorce avant la premiere attaque
        cooldownTimer = 20;
        inCooldown = true;
        activeAttack = null;
    }

    @Override
    public void m_8041_() {
        // Stops the running attack too, so it can undo its own state, such as WitherVolleyGoal
        // resetting animationprocedure.
        if (activeAttack != null) {
            activeAttack.m_8041_();
            activeAttack = null;
        }
    }

    @Override
    public void m_8037_() {
        if (inCooldown) {
            // Pre-decrement: a count of 20 launches on the 20th tick spent in cooldown.
            if (--cooldownTimer <= 0) {
                inCooldown = false;
                launchRandomAttack();
            }
            return;
        }

        if (activeAttack != null) {
            attackTimer++;
            activeAttack.m_8037_();

            // indexOf returns 0 for a goal not in attacks, which would apply the 40-tick cap.
            // activeAttack is only ever taken from attacks.
            int cap = ATTACK_DURATIONS[indexOf(activeAttack)];
            // An attack ends at whichever comes first, its own continue check failing or the cap.
            // For wither_volley both are 180.
            if (!activeAttack.m_8045_() || attackTimer >= cap) {
                activeAttack.m_8041_();
                activeAttack = null;
                startCooldown();
            }
        }
    }

    private void launchRandomAttack() {
        // supernovaFired : pool complete (12 attaques), sinon les 10 premieres.
        boolean isPhase2 = boss.supernovaFired;
        int poolSize = isPhase2 ? attacks.length : PHASE2_START_IDX; // exclut les indices 10 et 11

        Goal chosen = null;
        // Up to 20 random draws, and repeats are allowed. If none passes its start check, a fresh
        // cooldown starts so the manager doesn't sit idle.
        for (int attempt = 0; attempt < 20; attempt++) {
            int idx = boss.m_217043_().m_188503_(poolSize);
            if (attacks[idx].m_8036_()) { chosen = attacks[idx]; break; }
        }
        if (chosen == null) { startCooldown(); return; }

        activeAttack = chosen;
        attackTimer = 0;
        activeAttack.m_8056_();
    }

    private void startCooldown() {
        inCooldown = true;
        // 80 plus a draw below 80 gives 80 to 159 ticks.
        cooldownTimer = MIN_COOLDOWN + boss.m_217043_().m_188503_(MAX_COOLDOWN - MIN_COOLDOWN);
    }

    private int indexOf(Goal goal) {
        for (int i = 0; i < attacks.length; i++) if (attacks[i] == goal) return i;
        return 0;
    }
}
