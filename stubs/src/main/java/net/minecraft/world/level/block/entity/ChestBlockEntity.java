// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

/** 27 slots; the stand-in has no chest menu. */
public class ChestBlockEntity extends RandomizableContainerBlockEntity {
	static final BlockEntityType<ChestBlockEntity> TYPE = BlockEntityType.Builder.m_155273_(ChestBlockEntity::new).m_58966_(null);
	static {
		// Registers only when this class first loads, so loading a chest tag before then finds no
		// type; Minecraft registers at startup.
		ForgeRegistries.BLOCK_ENTITY_TYPES.register(new ResourceLocation("chest"), TYPE);
	}
	private NonNullList<ItemStack> items = NonNullList.m_122780_(27, ItemStack.f_41583_);

	public ChestBlockEntity(BlockPos pos, BlockState state) {
		super(TYPE, pos, state);
	}

	@Override
	protected NonNullList<ItemStack> m_7086_() {
		return items;
	}

	@Override
	protected void m_6520_(NonNullList<ItemStack> items) {
		this.items = items;
	}

	@Override
	public int m_6643_() {
		return 27;
	}

	@Override
	protected Component m_6820_() {
		return Component.m_237115_("container.chest");
	}

	@Override
	protected AbstractContainerMenu m_6555_(int containerId, Inventory inventory) {
		return null;
	}
}
