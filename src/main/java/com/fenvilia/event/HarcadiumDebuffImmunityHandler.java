/*
 * Keeps harmful mob effects off any living entity wearing all four Harcadium armor pieces. Two
 * Forge event hooks share one four-slot check: the Applicable hook refuses a harmful effect before
 * it is added, and the END-phase player tick removes harmful effects a player already has. The
 * tick sweep covers effects that were present before the set was completed. Entities without the
 * full set are never touched.
 */
package com.fenvilia.event;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.fenvilia.item.HarcadiumArmorItem;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "fenvilia", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class HarcadiumDebuffImmunityHandler {

    // Prevent harmful effects from being applied while wearing full Harcadium armor
    @SubscribeEvent
    public static void onEffectApplicable(MobEffectEvent.Applicable event) {
        MobEffectInstance instance = event.getEffectInstance();
        if (instance.m_19544_().m_19483_() == MobEffectCategory.HARMFUL && isWearingFullHarcadiumArmor(event.getEntity())) {
            // Denying the result blocks only this effect; when the check fails, the result is left
            // alone and the default rules decide.
            event.setResult(Event.Result.DENY);
        }
    }

    // Remove any harmful effects from a player already affected while wearing full Harcadium armor
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player tick events fire in both START and END phases, so filtering to END runs the sweep
        // once per tick instead of twice.
        if (event.phase != TickEvent.Phase.END) return;
        var player = event.player;
        if (!isWearingFullHarcadiumArmor(player)) return;
        // Copy list to avoid CME
        List<MobEffectInstance> toRemove = new ArrayList<>();
        for (MobEffectInstance effect : player.m_21220_()) {
            if (effect.m_19544_().m_19483_() == MobEffectCategory.HARMFUL) {
                toRemove.add(effect);
            }
        }
        for (MobEffectInstance effect : toRemove) {
            // Removal is keyed by the same m_19544_ value that the first loop checked, and it runs
            // only after iteration has finished.
            player.m_21195_(effect.m_19544_());
        }
    }

    /**
     * Each slot must hold its own matching subclass, so a piece in the wrong slot or an empty slot
     * makes the whole check false.
     */
    private static boolean isWearingFullHarcadiumArmor(LivingEntity livingEntity) {
        ItemStack helmet = livingEntity.m_6844_(EquipmentSlot.HEAD);
        ItemStack chest = livingEntity.m_6844_(EquipmentSlot.CHEST);
        ItemStack legs = livingEntity.m_6844_(EquipmentSlot.LEGS);
        ItemStack boots = livingEntity.m_6844_(EquipmentSlot.FEET);
        return helmet.m_41720_() instanceof HarcadiumArmorItem.Helmet
            && chest.m_41720_() instanceof HarcadiumArmorItem.Chestplate
            && legs.m_41720_() instanceof HarcadiumArmorItem.Leggings
            && boots.m_41720_() instanceof HarcadiumArmorItem.Boots;
    }
}
