// Stand-in for Forge 47 (not the real class): only what Fenvilia calls.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.client.Minecraft;

/** The in-game HUD that runs the overlays. */
public class ForgeGui {
	private final Minecraft minecraft;
	public int leftHeight = 39;

	public ForgeGui(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	public Minecraft getMinecraft() {
		return minecraft;
	}
}
