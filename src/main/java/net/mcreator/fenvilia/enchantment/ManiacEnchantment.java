/*
 * Declares a RARE enchantment registered under the WEAPON category whose m_6586_ returns 3, while
 * its enchanting-table check reaches beyond weapons to tools.
 */
package net.mcreator.fenvilia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ManiacEnchantment extends Enchantment {

    public ManiacEnchantment(EquipmentSlot... slots) {
        super(Rarity.RARE, EnchantmentCategory.WEAPON, slots);
    }

    @Override
    public int m_6586_() {
        return 3; // max level 3
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        // Accepts swords, axes, pickaxes, shovels, hoes and tridents, subclasses included. The
        // category passed to the constructor is not consulted here, so a pickaxe passes this check
        // even though the category is WEAPON.
        return stack.m_41720_() instanceof SwordItem
            || stack.m_41720_() instanceof AxeItem
            || stack.m_41720_() instanceof PickaxeItem
            || stack.m_41720_() instanceof ShovelItem
            || stack.m_41720_() instanceof HoeItem
            || stack.m_41720_() instanceof TridentItem;
    }
}
