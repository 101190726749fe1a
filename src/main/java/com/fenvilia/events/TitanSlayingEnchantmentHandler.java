/*
 * On the server, changes the damage a living attacker deals when its main-hand item carries the
 * TITAN_SLAYING enchantment. The attacker, target, enchantment level and current amount go to
 * TitanSlayingEnchantment.getTotalDamage, and the result is written back only when it differs.
 */
package com.fenvilia.events;

import net.mcreator.fenvilia.enchantment.TitanSlayingEnchantment;
import net.mcreator.fenvilia.init.FenviliaModEnchantments;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TitanSlayingEnchantmentHandler {
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        DamageSource source = event.getSource();
        // The attacker comes from the damage source; anything that is not a LivingEntity, null
        // included, ends the handler.
        Entity attackerEntity = source.m_7639_();
        
        if (!(attackerEntity instanceof LivingEntity attacker)) {
            return;
        }
        
        // Client-side levels are skipped, so the amount is only changed on the server.
        if (attacker.m_9236_().f_46443_) {
            return;
        }
        
        LivingEntity target = event.getEntity();
        if (target == null) {
            return;
        }
        
        ItemStack weapon = attacker.m_21205_();
        // An empty main hand ends the handler before the enchantment lookup.
        if (weapon.m_41619_()) {
            return;
        }
        
        int level = EnchantmentHelper.m_44843_(
            FenviliaModEnchantments.TITAN_SLAYING.get(), weapon);
        if (level <= 0) {
            return;
        }
        
        float baseDamage = event.getAmount();
        float newAmount = TitanSlayingEnchantment
            .getTotalDamage(attacker, target, level, baseDamage);
        
        // The event is left untouched when the computed total equals the incoming amount.
        if (newAmount != baseDamage) {
            event.setAmount(newAmount);
        }
    }
}
