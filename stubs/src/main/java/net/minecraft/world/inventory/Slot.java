// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
	private final int slot;
	public final Container f_40218_;
	public int f_40219_;
	public final int f_40220_, f_40221_;

	public Slot(Container container, int slot, int x, int y) {
		this.f_40218_ = container;
		this.slot = slot;
		this.f_40220_ = x;
		this.f_40221_ = y;
	}

	public boolean m_5857_(ItemStack stack) {
		return f_40218_.m_7013_(slot, stack);
	}

	public ItemStack m_7993_() {
		return f_40218_.m_8020_(slot);
	}

	public boolean m_6657_() {
		return !m_7993_().m_41619_();
	}

	public void m_5852_(ItemStack stack) {
		f_40218_.m_6836_(slot, stack);
		m_6654_();
	}

	public void m_6654_() {
		f_40218_.m_6596_();
	}

	public int m_6641_() {
		return f_40218_.m_6893_();
	}

	public int m_5866_(ItemStack stack) {
		return Math.min(m_6641_(), stack.m_41741_());
	}

	public ItemStack m_6201_(int amount) {
		return f_40218_.m_7407_(slot, amount);
	}

	/** Puts as much of the stack as the slot takes; what is left is returned. */
	public ItemStack m_150659_(ItemStack stack) {
		if (stack.m_41619_() || !m_5857_(stack))
			return stack;
		ItemStack held = m_7993_();
		int room = m_5866_(stack) - held.m_41613_();
		int moved = Math.min(stack.m_41613_(), room);
		if (moved <= 0)
			return stack;
		if (held.m_41619_())
			m_5852_(stack.m_41620_(moved));
		else if (ItemStack.m_41656_(held, stack)) {
			stack.m_41774_(moved);
			held.m_41769_(moved);
			m_5852_(held);
		}
		return stack;
	}
}
