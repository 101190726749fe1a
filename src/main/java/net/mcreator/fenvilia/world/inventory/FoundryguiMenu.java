/*
 * Menu for the foundry on both server and client. It binds to the block entity's item-handler
 * capability when one is present, and otherwise to a private six-slot handler. It then adds six
 * foundry slots, then 27 inventory slots and 9 hotbar slots. Shift-clicks move stacks between the
 * foundry range (indices 0 to 5) and the player range (6 onward). If the menu is unbound, its
 * handler's contents are dropped when it closes for a dead or disconnected server player. The fuel
 * fields feed the screen's flame.
 */
package net.mcreator.fenvilia.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.fenvilia.init.FenviliaModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

public class FoundryguiMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public static final HashMap<String, Object> guistate = new HashMap<>();
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	private final ContainerLevelAccess access;
	public final Level world;

	public final Player entity;
	public final int x, y, z;
	private IItemHandler internal;
	private boolean bound = false;

	// GUI Variables
	public int processTime = 0; 			// Tracks how much progress the forge has
	public int processTimeTotal = 200;  	// Maximum progress before the forge completes
	public int fuelRemaining = 0; 			// Current fuel left
	public int maxFuel = 200; 				// Maximum fuel units

	public FoundryguiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		// The client reads the block position from the buffer and looks up the block entity in its
		// own level; the result can be null.
		this(id, inv, inv.f_35978_.m_9236_().m_7702_(extraData.m_130135_()));
	}

	public FoundryguiMenu(int id, Inventory inv, BlockEntity entity) {
		super(FenviliaModMenus.FOUNDRYGUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		this.access = ContainerLevelAccess.m_39289_(this.world, entity != null ? entity.m_58899_() : BlockPos.f_121853_);

		// This handler gives the slots storage in every case and is replaced only when the
		// capability is present.
		this.internal = new ItemStackHandler(6);
		if (entity != null) {
			entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(cap -> {
				this.internal = cap;
				this.bound = true;
			});
			BlockPos pos = entity.m_58899_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		} else {
			this.z = 0;
			this.y = 0;
			this.x = 0;
		}

        //Slot configuration
		this.customSlots.put(0, this.m_38897_(new SlotItemHandler(this.internal, 0, 71, 31)));
		this.customSlots.put(1, this.m_38897_(new SlotItemHandler(this.internal, 1, 89, 31)));
		this.customSlots.put(2, this.m_38897_(new SlotItemHandler(this.internal, 2, 71, 49)));
		this.customSlots.put(3, this.m_38897_(new SlotItemHandler(this.internal, 3, 89, 49)));
		this.customSlots.put(4, this.m_38897_(new SlotItemHandler(this.internal, 4, 26, 40))); // Fuel Slot
		// The output slot refuses all placement by hand, so items can only be taken out of it.
		this.customSlots.put(5, this.m_38897_(new SlotItemHandler(this.internal, 5, 134, 40) { // Output Slot
			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}
		}));

		// The main inventory starts at index 9. For example, si 0 and sj 0 map to inventory index
		// 9 at screen position (8, 84).
		for (int si = 0; si < 3; ++si) {
			for (int sj = 0; sj < 9; ++sj) {
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
			}
        }

		for (int si = 0; si < 9; ++si) {
			// Hotbar indices 0 to 8 sit in one row at y 142, below the main grid.
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
		}

	}

	@Override
	public boolean m_6875_(Player player) {
		// The menu stays valid only while the block at the stored position is still this block and
		// the player is within the helper's reach.
		return m_38889_(this.access, player, this.world.m_8055_(new BlockPos(this.x, this.y, this.z)).m_60734_());
	}

	@Override
	public ItemStack m_7648_(Player player, int index) {
		ItemStack itemstack = ItemStack.f_41583_;
		Slot slot = this.f_38839_.get(index);
		if (slot != null && slot.m_6657_()) {
			ItemStack itemstack1 = slot.m_7993_();
			itemstack = itemstack1.m_41777_();
			// Foundry slots move into the player range and fill from the end. Player slots move
			// into the range 0 up to 5, exclusive, so slots 0 to 4 only, and never into the
			// output.
			if (index < 6) {
				if (!this.m_38903_(itemstack1, 6, this.f_38839_.size(), true))
					return ItemStack.f_41583_;
			} else if (!this.m_38903_(itemstack1, 0, 5, false)) {
				return ItemStack.f_41583_;
			}
			// A slot left empty is set to the empty stack. Otherwise the slot is marked changed so
			// the new count is saved.
			if (itemstack1.m_41619_()) {
				slot.m_5852_(ItemStack.f_41583_);
			} else {
				slot.m_6654_();
			}
		}
		return itemstack;
	}

	@Override
	public void m_6877_(Player player) {
		super.m_6877_(player);
		if (!this.bound && player instanceof ServerPlayer serverPlayer && (!serverPlayer.m_6084_() || serverPlayer.m_9232_())) {
			for (int i = 0; i < this.internal.getSlots(); ++i)
				player.m_36176_(this.internal.extractItem(i, this.internal.getStackInSlot(i).m_41613_(), false), false);
		}
	}

	@Override
	public Map<Integer, Slot> get() {
		return customSlots;
	}

	public int getFuelRemainingScaled(int maxHeight) {
		if (this.maxFuel == 0) return 0; // Prevent division by zero
		// Integer scaling: 50 fuel of 200 at height 14 gives 700 / 200 = 3 pixels.
		return this.fuelRemaining * maxHeight / this.maxFuel;
	}
}
