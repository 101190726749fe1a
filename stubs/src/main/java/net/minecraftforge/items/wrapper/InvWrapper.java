// Stand-in for Forge 47 (not the real class): only what Fenvilia calls.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

/** The container's own slots, as an item handler. */
public class InvWrapper extends ItemStackHandler {
	private final Container container;

	public InvWrapper(Container container) {
		super(0);
		this.container = container;
	}

	@Override
	public int getSlots() {
		return container.m_6643_();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return container.m_8020_(slot);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		// Unlike Forge, never calls the container's setChanged.
		container.m_6836_(slot, stack);
	}

	@Override
	public int getSlotLimit(int slot) {
		return container.m_6893_();
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		return container.m_7013_(slot, stack);
	}
}
