package net.mcreator.fenvilia.events;

import net.mcreator.fenvilia.init.FenviliaModEnchantments;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Runs on the server every player tick and rewrites the tag on each equipped damageable stack that
 * has the enchantment.
 */
@Mod.EventBusSubscriber
public class DurabilityEnchantmentHandler {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        LivingEntity entity = event.player;
        // Only the server writes the tag. The client then sees the value through normal item sync.
        if (entity == null || entity.level().isClientSide) return;

        // Loop through the player's equipment
        for (ItemStack stack : entity.getAllSlots()) {
            if (!stack.isDamageableItem()) continue;  // Skip non-damageable items

            // Get the level of the Durability enchantment on this item
            int level = EnchantmentHelper.getItemEnchantmentLevel(FenviliaModEnchantments.DURABILITY.get(), stack);
            if (level <= 0) continue;  // Skip items without Durability enchantment

            // Scale the base durability by 2^level
            int baseMaxDamage = stack.getItem().getMaxDamage();  // Get the base max durability of the item
            // This starts from the item's base durability, not from the stored tag, so repeated
            // ticks never compound. For example, base 250 at level 3 gives 250 * 8 = 2000. The tag
            // holds this scaled maximum, not a multiplier.
            int scaledMaxDamage = baseMaxDamage * (int) Math.pow(2, level);  // Apply scaling

            // Store the scaled durability in the "DurabilityMultiplier" tag
            stack.getOrCreateTag().putInt("DurabilityMultiplier", scaledMaxDamage);
        }
    }
}
