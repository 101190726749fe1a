// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobType;

/** Sharpness (0), Smite (1) against undead, Bane of Arthropods (2) against arthropods. */
public class DamageEnchantment extends Enchantment {
	/**
	 * Unlike Minecraft, these three still combine with one another, and Bane of Arthropods adds no
	 * Slowness.
	 */
	private final int type;

	public DamageEnchantment(Rarity rarity, int type, EquipmentSlot... slots) {
		super(rarity, EnchantmentCategory.WEAPON, slots);
		this.type = type;
	}

	@Override
	public int m_6586_() {
		return 5;
	}

	@Override
	public float m_7335_(int level, MobType mobType) {
		if (type == 0)
			return 1.0F + Math.max(0, level - 1) * 0.5F;
		if (type == 1 && mobType == MobType.f_21641_ || type == 2 && mobType == MobType.f_21642_)
			return level * 2.5F;
		return 0.0F;
	}
}
