/*
 * Makes a held Chaff stack act as a one-shot shield against wither-skull hits, and clears the
 * MobEffects.f_19615_ effect from a player holding it in either hand. The m_6883_ override removes
 * the effect. The static onLivingAttacked handler spends one Chaff from the hands and cancels the
 * attack; the class annotation registers it.
 */
package net.mcreator.fenvilia.item;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "fenvilia")
public class ChaffItem extends Item {

    public ChaffItem() {
        super(new Item.Properties().m_41487_(24).m_41497_(Rarity.COMMON));
    }

    @Override
    public void m_6883_(ItemStack stack, Level world, Entity entity, int slot, boolean selected) {
        // Remove wither effect if holding this item
        if (!world.f_46443_ && entity instanceof Player player) {
            // Compares the held item to this instance, so the effect is cleared whichever slot the
            // call came from, as long as either hand holds this item.
            boolean holding = (player.m_21205_().m_41720_() == this || player.m_21206_().m_41720_() == this);
            if (holding && player.m_21023_(MobEffects.f_19615_)) {
                player.m_21195_(MobEffects.f_19615_);
            }
        }
        super.m_6883_(stack, world, entity, slot, selected);
    }

    @SubscribeEvent
    public static void onLivingAttacked(LivingAttackEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;
        // Only players hit by a WitherSkull source go on, and all other attacks are left alone.
        if (!(event.getSource().m_7640_() instanceof WitherSkull)) return;

        // Look for Chaff in hands
        ItemStack chaff = findChaffInHands(player);
        if (chaff.m_41619_()) return;

        // Consume one Chaff and stop the skull's attack
        chaff.m_41774_(1);
        // The stack is shrunk before cancelling, so the last Chaff in a stack still blocks the hit
        // it is spent on.
        event.setCanceled(true);

        // Play a sound and spawn a particle at eye height
        Level level = player.m_9236_();
        // Pitch is 1.2 plus 0.2 times the value from f_46441_.m_188501_(), so repeated blocks
        // don't all sound the same.
        level.m_5594_(null, player.m_20183_(), SoundEvents.f_12016_, SoundSource.PLAYERS, 1.0f, 1.2f + level.f_46441_.m_188501_() * 0.2f);
        level.m_7106_(ParticleTypes.f_123762_, player.m_20185_(), player.m_20186_() + player.m_20192_(), player.m_20189_(), 0, 0.1, 0);
    }

    /**
     * Checks the main hand first, so when both hands hold Chaff the main-hand stack is the one
     * shrunk. It matches any ChaffItem, unlike the identity check in m_6883_. Otherwise it returns
     * ItemStack.f_41583_.
     */
    private static ItemStack findChaffInHands(Player player) {
        ItemStack main = player.m_21205_();
        ItemStack off = player.m_21206_();
        if (!main.m_41619_() && main.m_41720_() instanceof ChaffItem) return main;
        if (!off.m_41619_() && off.m_41720_() instanceof ChaffItem) return off;
        return ItemStack.f_41583_;
    }
}
