/*
 * Multiplies attack speed and attack damage for a player holding a Ferocity-enchanted main-hand
 * item, refreshed at the end of every server-side player tick. Each tick both modifiers are
 * removed by their fixed UUIDs and then added again only when the enchantment level is positive,
 * so the bonus follows item swaps and does not stack from tick to tick.
 */
package net.mcreator.fenvilia.events;

import java.util.UUID;

import net.mcreator.fenvilia.init.FenviliaModEnchantments;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FerocityEnchantmentHandler {

    // Use fixed UUID for modifiers; this allows clearly identifying our modifiers.
    private static final UUID FEROCITY_ATTACK_SPEED_UUID = UUID.fromString("11111111-2222-3333-4444-555555555555");
    private static final UUID FEROCITY_DAMAGE_UUID = UUID.fromString("66666666-7777-8888-9999-000000000000");

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        Player player = event.player;

        if (player == null || event.phase != TickEvent.Phase.END || player.level().isClientSide) {
            return;
        }

        ItemStack mainHand = player.getMainHandItem();
        // An empty main hand or an item without Ferocity gives level 0, which leaves only the
        // removal step below.
        int level = net.minecraft.world.item.enchantment.EnchantmentHelper.getItemEnchantmentLevel(FenviliaModEnchantments.FEROCITY.get(), mainHand);

        // Remove previous modifiers if they exist
        player.getAttribute(Attributes.ATTACK_SPEED).removeModifier(FEROCITY_ATTACK_SPEED_UUID);
        player.getAttribute(Attributes.ATTACK_DAMAGE).removeModifier(FEROCITY_DAMAGE_UUID);

        // If level is positive, apply the attribute modifiers
        if (level > 0) {
            double attackSpeedBonus = 0.05 * level; // 5% per level
            double attackDamageBonus = 0.025 * level; // 2.5% per level

            // MULTIPLY_TOTAL scales the final value by 1 plus the amount: at level 2, attack speed
            // is multiplied by 1.10 and damage by 1.05.
            player.getAttribute(Attributes.ATTACK_SPEED).addTransientModifier(new AttributeModifier(FEROCITY_ATTACK_SPEED_UUID, "Ferocity attack speed boost", attackSpeedBonus, AttributeModifier.Operation.MULTIPLY_TOTAL));
            player.getAttribute(Attributes.ATTACK_DAMAGE).addTransientModifier(new AttributeModifier(FEROCITY_DAMAGE_UUID, "Ferocity damage boost", attackDamageBonus, AttributeModifier.Operation.MULTIPLY_TOTAL));
        }
    }
}
