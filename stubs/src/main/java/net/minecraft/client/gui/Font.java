// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.client.gui;

/** A plain font: every character 6 pixels wide, formatting codes none, lines 9 high. */
public class Font {
	public final int f_92710_ = 9;

	public int m_92895_(String text) {
		return text.replaceAll("\u00a7.", "").length() * 6;
	}
}
