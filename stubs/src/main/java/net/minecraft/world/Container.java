// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container {
	int m_6643_();

	ItemStack m_8020_(int slot);

	void m_6836_(int slot, ItemStack stack);

	void m_6596_();

	boolean m_6542_(Player player);

	default int m_6893_() {
		return 64;
	}

	default boolean m_7013_(int slot, ItemStack stack) {
		return true;
	}

	default boolean m_18949_(java.util.Set<net.minecraft.world.item.Item> items) {
		for (int i = 0; i < m_6643_(); i++)
			if (!m_8020_(i).m_41619_() && items.contains(m_8020_(i).m_41720_()))
				return true;
		return false;
	}

	/**
	 * Minecraft leaves this method to each container, while this default splits the stack in the
	 * slot.
	 */
	default ItemStack m_7407_(int slot, int amount) {
		ItemStack stack = m_8020_(slot);
		return stack.m_41619_() || amount <= 0 ? ItemStack.f_41583_ : stack.m_41620_(amount);
	}
}
