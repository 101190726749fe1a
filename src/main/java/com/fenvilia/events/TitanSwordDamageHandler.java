/*
 * On the server, adds flat bonus damage when a living attacker hits while holding an
 * AbstractTitanSwordItem in the main hand. EntityTitan targets get the sword's bonus against
 * titans, and any other target at least 6 tall gets its bonus against non-titans. All other
 * targets take the damage unchanged.
 */
package com.fenvilia.events;

import com.fenvilia.entity.EntityTitan;
import com.fenvilia.item.AbstractTitanSwordItem;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TitanSwordDamageHandler {
    /**
     * Height at or above which a target that is not a titan still earns a bonus.
     */
    private static final float GIANT_HEIGHT_THRESHOLD = 6.0f;
    
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        DamageSource source = event.getSource();
        Entity attackerEntity = source.m_7639_();
        
        if (!(attackerEntity instanceof LivingEntity attacker)) {
            return;
        }
        
        if (attacker.m_9236_().f_46443_) {
            return;
        }
        
        ItemStack weapon = attacker.m_21205_();
        if (!(weapon.m_41720_() instanceof AbstractTitanSwordItem swordItem)) {
            return;
        }
        
        LivingEntity target = event.getEntity();
        if (target == null) {
            return;
        }
        
        boolean isTitan = target instanceof EntityTitan;
        // A titan is never also counted as a giant, so it only ever gets the titan bonus.
        boolean isGiant = !isTitan && target.m_20206_() >= GIANT_HEIGHT_THRESHOLD;
        
        if (!isTitan && !isGiant) {
            return;
        }
        
        double bonus = isTitan ? swordItem.getTitanDamageVsTitans() : swordItem.getTitanDamageVsNonTitans();
        // Adds to whatever amount the event holds when this handler runs: 10 with a bonus of 4
        // gives 14.
        event.setAmount((float)(event.getAmount() + bonus));
    }
}
