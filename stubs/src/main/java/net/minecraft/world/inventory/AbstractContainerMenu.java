// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
	private final MenuType<?> menuType;
	public final int f_38840_;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.f_38840_ = containerId;
	}

	public MenuType<?> m_6772_() {
		return menuType;
	}

	protected Slot m_38897_(Slot slot) {
		slot.f_40219_ = f_38839_.size();
		f_38839_.add(slot);
		return slot;
	}

	public Slot m_38853_(int index) {
		return f_38839_.get(index);
	}

	public abstract boolean m_6875_(Player player);

	/** Sends every slot to the client: one JVM plays both sides, so it already has them. */
	public void m_150429_() {
	}

	public abstract ItemStack m_7648_(Player player, int index);

	public void m_6877_(Player player) {
	}

	protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
		return access.m_39299_((level, pos) -> level.m_8055_(pos).m_60713_(block) && player.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 64.0, true);
	}

	/** Merges the stack into matching slots of the range, then into empty ones the slots accept. */
	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
			for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
				Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
				ItemStack held = slot.m_7993_();
				if (pass == 0 && !held.m_41619_() && ItemStack.m_41656_(held, stack)) {
					int room = slot.m_5866_(held) - held.m_41613_();
					int count = Math.min(room, stack.m_41613_());
					if (count > 0) {
						held.m_41769_(count);
						stack.m_41774_(count);
						slot.m_6654_();
						moved = true;
					}
				} else if (pass == 1 && held.m_41619_() && slot.m_5857_(stack)) {
					// This stub fills every empty slot in turn; Minecraft fills only the first one
					// and stops.
					slot.m_5852_(stack.m_41620_(Math.min(stack.m_41613_(), slot.m_5866_(stack))));
					moved = true;
				}
			}
		}
		return moved;
	}
}
