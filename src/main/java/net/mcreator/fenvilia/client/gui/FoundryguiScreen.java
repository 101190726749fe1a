/*
 * Client screen for the foundry menu. It draws the background texture, then a flame whose height
 * follows the menu's fuel ratio, then an arrow whose width follows processing progress. Both
 * values are read from the menu's public fields.
 */
package net.mcreator.fenvilia.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.fenvilia.world.inventory.FoundryguiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class FoundryguiScreen extends AbstractContainerScreen<FoundryguiMenu> {
   private static final ResourceLocation TEXTURE = new ResourceLocation("fenvilia:textures/screens/foundrygui.png");

   public FoundryguiScreen(FoundryguiMenu container, Inventory inventory, Component text) {
      super(container, inventory, text);
   }

   @Override
   public void m_88315_(GuiGraphics gui, int mouseX, int mouseY, float partialTicks) {
      // The background is drawn first, then the slots and items through super, then tooltips on
      // top, so nothing covers the items or the tooltips.
      this.m_280273_(gui);
      super.m_88315_(gui, mouseX, mouseY, partialTicks);
      this.m_280072_(gui, mouseX, mouseY);
   }

   protected void m_7286_(GuiGraphics gui, float partialTicks, int mouseX, int mouseY) {
      RenderSystem.setShaderTexture(0, TEXTURE);
      gui.m_280163_(TEXTURE, this.f_97735_, this.f_97736_, 0.0F, 0.0F, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

      // Flame (Fuel)
      int fuelHeight = this.f_97732_.getFuelRemainingScaled(14);
      if (fuelHeight > 0) {
         // The flame grows upward from the bottom. With fuelHeight 7, the draw starts 7 pixels
         // lower on screen and 7 pixels into the 14-pixel source strip, so only the lower half is
         // drawn.
         gui.m_280163_(TEXTURE, f_97735_ + 26, f_97736_ + 40 + 14 - fuelHeight, 176.0F, 14 - fuelHeight, 14, fuelHeight, 256, 256);
      }

      // Forge Progress Arrow (Smelting)
      int progress = this.f_97732_.processTime * 24 / this.f_97732_.processTimeTotal;

      // The width is progress plus one, so at zero progress one pixel column of the arrow is still
      // drawn.
      gui.m_280163_(TEXTURE, f_97735_ + 71, f_97736_ + 31, 
         176.0F, 14.0F, 
         progress + 1, 16, 
         256, 256
      );
   }
}
