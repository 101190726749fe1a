// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuAccess;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
	protected final T f_97732_;
	protected int f_97726_ = 176, f_97727_ = 166, f_97735_, f_97736_;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		this.f_97732_ = menu;
	}

	@Override
	public T m_6262_() {
		return f_97732_;
	}

	@Override
	public void m_88315_(GuiGraphics gui, int mouseX, int mouseY, float partialTicks) {
		// Draws only the background, not Minecraft's slots, labels and items.
		m_7286_(gui, partialTicks, mouseX, mouseY);
	}

	protected abstract void m_7286_(GuiGraphics gui, float partialTicks, int mouseX, int mouseY);

	/**
	 * Empty; Minecraft's draws the hovered item's tooltip.
	 */
	protected void m_280072_(GuiGraphics gui, int mouseX, int mouseY) {
	}
}
