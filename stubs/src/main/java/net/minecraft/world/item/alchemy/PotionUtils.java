// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.item.alchemy;

import net.minecraft.world.item.ItemStack;

/** The potion an item carries, by name in its "Potion" tag. */
public class PotionUtils {
	public static ItemStack m_43549_(ItemStack stack, Potion potion) {
		stack.m_41784_().m_128359_("Potion", "minecraft:" + potion.name);
		return stack;
	}

	public static Potion m_43579_(ItemStack stack) {
		String id = stack.m_41783_() == null ? "" : stack.m_41783_().m_128461_("Potion");
		// Any namespace is dropped, so "other:harming" reads as harming, unlike Minecraft.
		return Potions.BY_NAME.getOrDefault(id.substring(id.indexOf(':') + 1), Potions.f_43598_);
	}
}
