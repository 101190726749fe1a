/*
 * Declares an UNCOMMON WEAPON enchantment whose m_6586_ returns 2 and which adds no other
 * overrides.
 */
package net.mcreator.fenvilia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class UpperCutEnchantment extends Enchantment {

	public UpperCutEnchantment(EquipmentSlot... slots) {
		super(Rarity.UNCOMMON, EnchantmentCategory.WEAPON, slots);
	}

	@Override
	public int m_6586_() {
		return 2;
	}
}
