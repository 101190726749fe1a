/*
 * Declares a RARE WEAPON enchantment whose m_6586_ returns 2.
 */
package net.mcreator.fenvilia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class InstabilityEnchantment extends Enchantment {

	public InstabilityEnchantment(EquipmentSlot... slots) {
		super(Rarity.RARE, EnchantmentCategory.WEAPON, slots);
	}

	@Override
	public int m_6586_() {
		return 2;
	}

	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		// Only a SwordItem, AxeItem or TridentItem item, subclasses included, passes this check;
		// any other item, such as a bow, gets false here.
		return stack.m_41720_() instanceof SwordItem || stack.m_41720_() instanceof AxeItem
				|| stack.m_41720_() instanceof TridentItem;
	}
}
