/*
 * Declares a RARE enchantment in the BOW category whose m_6586_ returns 4, with m_6592_ and
 * m_6594_ both overridden to return false.
 */
package net.mcreator.fenvilia.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ShotgunEnchantment extends Enchantment {

	public ShotgunEnchantment(EquipmentSlot... slots) {
		super(Rarity.RARE, EnchantmentCategory.BOW, slots);
	}

	@Override
	public int m_6586_() {
		return 4;
	}

	@Override
	public boolean m_6592_() {
		return false;
	}

	@Override
	public boolean m_6594_() {
		return false;
	}
}
