/*
 * Gives a hurt living entity a random chance of receiving the fenvilia:bleeding effect when a
 * player or an Enemy caused the hit. A chain of early returns rules out peaceful difficulty, a
 * null attacker, attackers outside the allowed kinds, immune or m_21222_ victims, a missing
 * registry entry, a refused effect, and a failed roll. On success, the first hit adds the effect
 * at amplifier 0 with a duration that scales with damage. Later hits stack on top of the current
 * duration and raise the amplifier by one.
 */
package com.fenvilia.events;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "fenvilia", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class BleedingEventHandler {
    /**
     * Looked up on each hit through getBleedingEffect; if nothing is registered under this key,
     * the handler never applies anything.
     */
    private static final ResourceLocation BLEEDING_ID = new ResourceLocation("fenvilia", "bleeding");

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        LivingEntity victim = event.getEntity();
        var level = victim.m_9236_();
        if (level.m_46791_() == Difficulty.PEACEFUL)
            return;
        var source = event.getSource();
        var attackerEntity = source.m_7639_();
        if (attackerEntity == null)
            return;
        // Only hostile mobs or players outside creative/spectator can apply bleeding
        if (attackerEntity instanceof Player player) {
            if (player.m_7500_() || player.m_5833_())
                return;
        } else if (!(attackerEntity instanceof Enemy)) {
            return;
        }
        // Boss and immune check
        if (isBleedImmune(victim))
            return;
        // Undead do not bleed
        if (victim.m_21222_())
            return;
        MobEffect bleedingEffect = getBleedingEffect();
        if (bleedingEffect == null)
            return;
        // Respect the victim's effect immunity
        if (!victim.m_7301_(new MobEffectInstance(bleedingEffect, 1, 0)))
            return;
        // 1 in (20 + armor) chance for bleeding
        int armorValue = victim.m_21230_();
        // The roll passes only on 0, so with armor 0 the chance is 1 in 20, and with armor 10 it
        // is 1 in 30.
        int chance = 20 + armorValue;
        if (victim.m_217043_().m_188503_(chance) != 0)
            return;
        // Duration in ticks is 20 + damage × 20, truncated: 4 damage gives 100 ticks, and 2.5
        // damage gives 70.
        float damage = event.getAmount();
        // --- Intensity ---
        MobEffectInstance existing = victim.m_21124_(bleedingEffect);
        if (existing != null) {
            // Stack intensity and increase duration
            int newDuration = existing.m_19557_() + (int) (20.0F + (damage * 20.0F));
            // There is no cap, so each successful roll raises the intensity by one level.
            int newAmplifier = existing.m_19564_() + 1; // increase intensity
            // The old instance is removed first so that the added one carries exactly the summed
            // duration and raised amplifier.
            victim.m_21195_(bleedingEffect);
            victim.m_7292_(new MobEffectInstance(bleedingEffect, newDuration, newAmplifier));
        } else {
            // First application
            int duration = (int) (20.0F + (damage * 20.0F));
            victim.m_7292_(new MobEffectInstance(bleedingEffect, duration, 0));
        }
    }

    /**
     * The instanceof tests also match subclasses of each listed type.
     */
    private static boolean isBleedImmune(LivingEntity entity) {
        // Bosses and special types
        return entity instanceof AbstractGolem
                || entity instanceof Blaze
                || entity instanceof Skeleton
                || entity instanceof WitherSkeleton
                || entity instanceof Stray
                || entity instanceof WitherBoss
                || entity instanceof EnderDragon;
    }

    private static MobEffect getBleedingEffect() {
        return ForgeRegistries.MOB_EFFECTS.getValue(BLEEDING_ID);
    }
}
