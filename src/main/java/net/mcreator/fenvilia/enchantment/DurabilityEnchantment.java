/*
 * Declares a RARE enchantment for the BREAKABLE category whose m_6586_ returns 5, and whose
 * enchanting-table eligibility rests on the stack's own m_41763_ check.
 */
package net.mcreator.fenvilia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class DurabilityEnchantment extends Enchantment {

	public DurabilityEnchantment(EquipmentSlot... slots) {
		super(Rarity.RARE, EnchantmentCategory.BREAKABLE, slots);
	}

	@Override
	public int m_6586_() {
		return 5;
	}

	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		return stack.m_41763_();
	}
}
