/*
 * Picks one of ten spell instances at random on each cast, with equal odds, and passes the caster,
 * target and level to it unchanged. The instances are created once along with this object and
 * reused for every cast.
 */
package com.fenvilia.entity.ai.spells;

import com.fenvilia.entity.ai.IMageSpell;

import java.util.Random;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

/**
 * Sort versatile pour l'Archmage Mage
 * Choisit aléatoirement parmi tous les sorts disponibles
 */
public class ArchmageVersatileSpell implements IMageSpell {

    /**
     * A java.util.Random held by this object, separate from the server level's random source.
     */
    private final Random random = new Random();
    private final FireRingSpell fireRing = new FireRingSpell();
    private final IceLaunchSpell iceLaunch = new IceLaunchSpell();
    private final StoneDropSpell stoneDrop = new StoneDropSpell();
    private final LightningStrikeSpell lightningStrike = new LightningStrikeSpell();
    private final FireballBarrageSpell fireballBarrage = new FireballBarrageSpell();
    private final AetherDisplacementSpell aetherDisplacement = new AetherDisplacementSpell();
    private final VoidDragonFireballSpell voidDragonFireball = new VoidDragonFireballSpell();
    private final SniperShotSpell sniperShot = new SniperShotSpell();
    private final WitherArrowSpell witherArrow = new WitherArrowSpell();
    private final AreaHealSpell areaHeal = new AreaHealSpell();

    /**
     * Neither getAnimationName nor acceptsNullTarget is overridden, so this spell reports "cast"
     * and false whatever it forwards to, including the area heal, which itself accepts a null
     * target.
     */
    @Override
    public void castSpell(PathfinderMob caster, LivingEntity target, ServerLevel serverLevel) {
        // Choisit aléatoirement un sort parmi tous les sorts disponibles
        int spellChoice = random.nextInt(10);
        
        // nextInt(10) returns 0 to 9, so each case has a one-in-ten chance; adding a spell means
        // raising that bound along with adding a new case, or the new case is never reached.
        switch (spellChoice) {
            case 0 -> fireRing.castSpell(caster, target, serverLevel);
            case 1 -> iceLaunch.castSpell(caster, target, serverLevel);
            case 2 -> stoneDrop.castSpell(caster, target, serverLevel);
            case 3 -> lightningStrike.castSpell(caster, target, serverLevel);
            case 4 -> fireballBarrage.castSpell(caster, target, serverLevel);
            case 5 -> aetherDisplacement.castSpell(caster, target, serverLevel);
            case 6 -> voidDragonFireball.castSpell(caster, target, serverLevel);
            case 7 -> sniperShot.castSpell(caster, target, serverLevel);
            case 8 -> witherArrow.castSpell(caster, target, serverLevel);
            case 9 -> areaHeal.castSpell(caster, target, serverLevel);
        }
    }
}
