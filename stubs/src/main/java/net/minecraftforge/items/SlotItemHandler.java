// Stand-in for Forge 47 (not the real class): only what Fenvilia calls.
package net.minecraftforge.items;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/** A menu slot backed by an item handler's slot. */
public class SlotItemHandler extends Slot {
	private final IItemHandler itemHandler;
	private final int index;

	public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) {
		super(new SimpleContainer(0), index, x, y);
		this.itemHandler = itemHandler;
		this.index = index;
	}

	/**
	 * With no mayPickup override, any slot allows pickup; Forge's asks the handler for a simulated
	 * extract.
	 */
	@Override
	public boolean m_5857_(ItemStack stack) {
		return !stack.m_41619_() && itemHandler.isItemValid(index, stack);
	}

	@Override
	public ItemStack m_7993_() {
		return itemHandler.getStackInSlot(index);
	}

	@Override
	public void m_5852_(ItemStack stack) {
		((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
	}

	@Override
	public int m_5866_(ItemStack stack) {
		return Math.min(itemHandler.getSlotLimit(index), stack.m_41741_());
	}

	@Override
	public ItemStack m_6201_(int amount) {
		return itemHandler.extractItem(index, amount, false);
	}
}
