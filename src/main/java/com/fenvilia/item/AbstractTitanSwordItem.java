/*
 * Base for swords that carry two extra damage figures, one against non-Titans and one against
 * Titans. Subclasses supply the figures, and the tooltip shows them as two blue lines after the
 * lines from SwordItem.
 */
package com.fenvilia.item;

import java.util.List;
import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public abstract class AbstractTitanSwordItem extends SwordItem {

    protected AbstractTitanSwordItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
        super(tier, attackDamageModifier, attackSpeedModifier, properties);
    }

    public abstract double getTitanDamageVsNonTitans();

    public abstract double getTitanDamageVsTitans();

    /**
     * Calls super first so the two extra lines come after the default tooltip lines. Each line is
     * a Component from m_237113_, styled with ChatFormatting.BLUE through m_130940_.
     */
    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);

        tooltipComponents.add(Component.m_237113_("+" + formatDamage(getTitanDamageVsNonTitans()) + " Titan Damage (vs non Titans)").m_130940_(ChatFormatting.BLUE));
        tooltipComponents.add(Component.m_237113_("+" + formatDamage(getTitanDamageVsTitans()) + " Titan Damage (vs Titans)").m_130940_(ChatFormatting.BLUE));
    }

    /**
     * Rounds to a whole number with comma grouping, and Locale.ROOT keeps the separator fixed. For
     * example, 12345.6 becomes "12,346" and 0.4 becomes "0".
     */
    private static String formatDamage(double value) {
        return String.format(Locale.ROOT, "%,.0f", value);
    }
}
