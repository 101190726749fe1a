/*
 * Declares a material item whose tooltip always shows four fixed lines. Its builder chain also
 * calls m_41486_.
 */
package net.mcreator.fenvilia.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class DemontiumIngotItem extends Item {

    public DemontiumIngotItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON).m_41486_());
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
        // The superclass lines are added first, so the four custom lines always come after any
        // inherited tooltip text.
        super.m_7373_(itemstack, level, list, flag);
        list.add(Component.m_237113_("Element #745 – Dem"));
        list.add(Component.m_237113_("A volatile metal from the fabled Island of Stability."));
        list.add(Component.m_237113_("Completely immune to heat and flame."));
        list.add(Component.m_237113_("Almost non-existant in the Overworld"));
    }
}
