/*
 * Holds the foundry's six item stacks and its fuel and progress counters, and saves and loads them
 * through the block entity's tag. The container size comes from the list length, so a reload
 * builds a new list of that same length before it fills it from the tag. Opening the container
 * gives a FoundryguiMenu bound to this entity. The sided-access methods let automation insert into
 * slots 0 to 4 and extract only from slot 5.
 */
package net.mcreator.fenvilia.block.entity;

import net.mcreator.fenvilia.init.FenviliaModBlockEntities;
import net.mcreator.fenvilia.world.inventory.FoundryguiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FoundryBlockEntity extends RandomizableContainerBlockEntity implements WorldlyContainer {
   /**
    * Slots 0 to 4 take input and slot 5 is only for extraction. The length of this list sets the
    * container size the other methods report.
    */
   private NonNullList<ItemStack> items = NonNullList.m_122780_(6, ItemStack.f_41583_);
   public int fuelRemaining = 0;
   public int maxFuel = 200;
   public int processTime = 0;
   public int processTimeTotal = 200;

   public FoundryBlockEntity(BlockPos pos, BlockState state) {
      super(FenviliaModBlockEntities.FOUNDRY.get(), pos, state);
   }

   public int m_6643_() {
      return this.items.size();
   }

   protected NonNullList<ItemStack> m_7086_() {
      return this.items;
   }

   protected void m_6520_(NonNullList<ItemStack> itemsIn) {
      this.items = itemsIn;
   }

   protected AbstractContainerMenu m_6555_(int id, Inventory inv) {
      return new FoundryguiMenu(id, inv, this);
   }

   protected Component m_6820_() {
      return Component.m_237115_("container.foundry");
   }

   @Override
   public void m_142466_(CompoundTag tag) {
      super.m_142466_(tag);
      // The list is replaced before the read, so any slot that is absent from the tag ends up
      // empty instead of keeping an old stack.
      this.items = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
      ContainerHelper.m_18980_(tag, this.items);

      // maxFuel and processTimeTotal are not written to the tag, so after a load they keep their
      // field defaults of 200.
      this.fuelRemaining = tag.m_128451_("fuelRemaining");
      this.processTime = tag.m_128451_("processTime");
   }

   @Override
   protected void m_183515_(CompoundTag tag) {
      super.m_183515_(tag);
      ContainerHelper.m_18973_(tag, this.items);

      tag.m_128405_("fuelRemaining", this.fuelRemaining);
      tag.m_128405_("processTime", this.processTime);
   }

   /**
    * Every side exposes all six slots, and the insert and extract checks below decide what each
    * slot allows.
    */
   public int[] m_7071_(Direction side) {
      return new int[] { 0, 1, 2, 3, 4, 5 };
   }

   public boolean m_7155_(int index, ItemStack stack, Direction direction) {
      return index >= 0 && index <= 4;
   }

   public boolean m_7157_(int index, ItemStack stack, Direction direction) {
      return index == 5;
   }
}
