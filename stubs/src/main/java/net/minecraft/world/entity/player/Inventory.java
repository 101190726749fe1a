// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/** Slots 0-35 the main inventory (0-8 the hotbar), 36-39 armour, 40 the off hand. */
public class Inventory implements Container {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final Player f_35978_;
	public int f_35977_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	public ItemStack m_36056_() {
		// Any index is read here; Minecraft gives an empty stack unless it is a hotbar slot.
		return f_35974_.get(f_35977_);
	}

	public boolean m_36063_(ItemStack stack) {
		for (int i = 0; i < m_6643_(); i++)
			if (!m_8020_(i).m_41619_() && ItemStack.m_41656_(m_8020_(i), stack))
				return true;
		return false;
	}

	/** Merges into matching stacks, then fills the first empty slot; what does not fit stays in the stack. */
	public boolean m_36054_(ItemStack stack) {
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			ItemStack held = f_35974_.get(i);
			if (!held.m_41619_() && ItemStack.m_41656_(held, stack) && held.m_41613_() < held.m_41741_()) {
				int moved = Math.min(stack.m_41613_(), held.m_41741_() - held.m_41613_());
				held.m_41769_(moved);
				stack.m_41774_(moved);
			}
		}
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			if (f_35974_.get(i).m_41619_()) {
				f_35974_.set(i, stack.m_41777_());
				stack.m_41764_(0);
			}
		}
		return stack.m_41619_();
	}

	/** Takes that very stack out of whichever slot holds it. */
	public void m_36057_(ItemStack stack) {
		for (int i = 0; i < m_6643_(); i++)
			if (m_8020_(i) == stack)
				m_6836_(i, ItemStack.f_41583_);
	}

	/** The inventoryTick of every stack carried (main slots, armour, off hand), each with its index in its own list. */
	public void m_36068_() {
		for (int i = 0; i < m_6643_(); i++) {
			int index = i < 36 ? i : i < 40 ? i - 36 : 0;
			if (!m_8020_(i).m_41619_())
				m_8020_(i).m_41666_(f_35978_.m_9236_(), f_35978_, index, index == f_35977_);
		}
	}

	@Override
	public int m_6643_() {
		return 41;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		if (slot < 36)
			return f_35974_.get(slot);
		return slot < 40 ? f_35978_.m_6844_(net.minecraft.world.entity.EquipmentSlot.values()[slot - 34]) : f_35978_.m_21206_();
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		if (slot < 36)
			f_35974_.set(slot, stack);
		else if (slot < 40)
			f_35978_.m_8061_(net.minecraft.world.entity.EquipmentSlot.values()[slot - 34], stack);
		else
			f_35978_.m_8061_(net.minecraft.world.entity.EquipmentSlot.OFFHAND, stack);
	}

	@Override
	public boolean m_6542_(Player player) {
		// Minecraft refuses removed or far-off players here.
		return true;
	}

	@Override
	public void m_6596_() {
	}
}
