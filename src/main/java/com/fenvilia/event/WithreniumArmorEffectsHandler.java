/*
 * On every LivingHurtEvent, checks whether the victim wears all four Withrenium pieces and does
 * nothing otherwise. For a victim wearing the full set, damage whose source matches either of two
 * damage type tags is cancelled outright. Any other damage still lands, and the entity from
 * m_7639_ is passed to m_20254_ with 5, but only if it is a LivingEntity.
 */
package com.fenvilia.event;

import net.mcreator.fenvilia.item.WithreniumArmorItem;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "fenvilia", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class WithreniumArmorEffectsHandler {

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        LivingEntity victim = event.getEntity();
        
        // Check if victim is wearing full Withrenium armor
        boolean wearingFullSet = isWearingFullWithreniumArmor(victim);
        
        // Full immunity to Wither and Wither Skull damage when wearing full Withrenium armor
        if (wearingFullSet) {
            if (event.getSource().m_269533_(DamageTypeTags.f_268745_) ||
                event.getSource().m_269533_(DamageTypeTags.f_268415_)) {
                // Cancelling a LivingHurtEvent stops the hurt entirely, so no damage is dealt.
                event.setCanceled(true);
                // Returning here keeps the attacker branch from running for the two cancelled
                // damage kinds.
                return;
            }
            
            // Apply fire effect to attackers when hit
            Entity attackerEntity = event.getSource().m_7639_();
            // A null result or a non-living source fails the pattern match, so nothing happens;
            // the damage amount itself is never changed.
            if (attackerEntity instanceof LivingEntity attacker) {
                attacker.m_20254_(5); // Set attacker on fire for 5 seconds
            }
        }
    }
    
    /**
     * Uses the same slot-by-slot subclass rule as the Harcadium check, so all four pieces must be
     * present.
     */
    private static boolean isWearingFullWithreniumArmor(LivingEntity entity) {
        ItemStack head = entity.m_6844_(EquipmentSlot.HEAD);
        ItemStack chest = entity.m_6844_(EquipmentSlot.CHEST);
        ItemStack legs = entity.m_6844_(EquipmentSlot.LEGS);
        ItemStack feet = entity.m_6844_(EquipmentSlot.FEET);
        
        return head.m_41720_() instanceof WithreniumArmorItem.Helmet &&
               chest.m_41720_() instanceof WithreniumArmorItem.Chestplate &&
               legs.m_41720_() instanceof WithreniumArmorItem.Leggings &&
               feet.m_41720_() instanceof WithreniumArmorItem.Boots;
    }
}
