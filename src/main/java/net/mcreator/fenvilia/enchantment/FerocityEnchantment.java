/*
 * Declares a RARE WEAPON enchantment whose m_6586_ returns 5. The enchanting table accepts it only
 * on stacks whose item is a SwordItem, AxeItem or TridentItem, subclasses included because
 * instanceof is used, and both m_6591_ and m_6589_ are overridden to return false.
 */
package net.mcreator.fenvilia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class FerocityEnchantment extends Enchantment {

	public FerocityEnchantment(EquipmentSlot... slots) {
		super(Rarity.RARE, EnchantmentCategory.WEAPON, slots);
	}

	@Override
	public int m_6586_() {
		return 5;
	}

	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		return stack.m_41720_() instanceof SwordItem || stack.m_41720_() instanceof AxeItem
				|| stack.m_41720_() instanceof TridentItem;
	}

	@Override
	public boolean m_6591_() {
		return false;
	}

	@Override
	public boolean m_6589_() {
		return false;
	}
}
