/*
 * Keeps short Speed and Haste effects on a player while their main-hand item carries Maniac, and
 * removes them once it no longer does. The amplifier last applied is stored in the player's
 * persistent data, so the cleanup can tell its own effects apart from those that come from other
 * sources.
 */
package net.mcreator.fenvilia.events;

import net.mcreator.fenvilia.init.FenviliaModEnchantments;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ManiacEnchantmentHandler {

    private static final String LAST_AMPLIFIER_KEY = "fenvilia_maniac_amplifier";

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        Player player = event.player;

        if (player == null || player.level().isClientSide || event.phase != TickEvent.Phase.END) {
            return;
        }

        ItemStack mainHand = player.getMainHandItem();
        int level = EnchantmentHelper.getItemEnchantmentLevel(FenviliaModEnchantments.MANIAC.get(), mainHand);

        if (level <= 0) {
            // No Maniac enchant - clean up old effects
            if (player.getPersistentData().contains(LAST_AMPLIFIER_KEY)) {
                int lastAmplifier = player.getPersistentData().getInt(LAST_AMPLIFIER_KEY);
                player.getPersistentData().remove(LAST_AMPLIFIER_KEY);

                // An effect with a different amplifier, such as one from a potion, is left in
                // place.
                if (player.hasEffect(MobEffects.MOVEMENT_SPEED) && player.getEffect(MobEffects.MOVEMENT_SPEED).getAmplifier() == lastAmplifier) {
                    player.removeEffect(MobEffects.MOVEMENT_SPEED);
                }
                if (player.hasEffect(MobEffects.DIG_SPEED) && player.getEffect(MobEffects.DIG_SPEED).getAmplifier() == lastAmplifier) {
                    player.removeEffect(MobEffects.DIG_SPEED);
                }
            }
            return;
        }

        // Enchantment level 1 maps to amplifier 0, so level 3 gives Speed III and Haste III.
        int amplifier = level - 1;

        // Store the new amplifier
        player.getPersistentData().putInt(LAST_AMPLIFIER_KEY, amplifier);

        // Apply effects with level-based amplifier
        player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 10, amplifier, false, false, false));
        // Ten-tick durations renewed every tick keep the effects running while the item is held;
        // the three false flags mark them non-ambient and hide their particles and icon.
        player.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 10, amplifier, false, false, false));
    }
}
