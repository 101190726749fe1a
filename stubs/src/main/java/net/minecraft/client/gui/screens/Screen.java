// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/** Screens only draw: the stand-in keeps the title and accepts the drawing calls. */
public abstract class Screen {
	protected final Component f_96539_;

	protected Screen(Component title) {
		this.f_96539_ = title;
	}

	/**
	 * Draws nothing; Minecraft's Screen draws its widgets.
	 */
	public void m_88315_(GuiGraphics gui, int mouseX, int mouseY, float partialTicks) {
	}

	public void m_280273_(GuiGraphics gui) {
	}
}
