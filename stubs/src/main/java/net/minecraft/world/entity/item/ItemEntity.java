// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private ItemStack stack = ItemStack.f_41583_;
	private int pickupDelay;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(EntityType.f_20461_, level);
		m_6034_(x, y, z);
		this.stack = stack;
	}

	public ItemStack m_32055_() {
		return stack;
	}

	public void m_32010_(int ticks) {
		pickupDelay = ticks;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (pickupDelay > 0)
			pickupDelay--;
		if (stack.m_41619_() || f_19797_ >= 6000)
			m_146870_();
	}

	/**
	 * Writes only Item and PickupDelay, whereas Minecraft also saves Health, Age, Owner and
	 * Thrower.
	 */
	@Override
	public void m_7380_(CompoundTag tag) {
		tag.m_128365_("Item", stack.m_41739_(new CompoundTag()));
		tag.m_128376_("PickupDelay", (short) pickupDelay);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		stack = ItemStack.m_41712_(tag.m_128469_("Item"));
		pickupDelay = tag.m_128448_("PickupDelay");
	}
}
