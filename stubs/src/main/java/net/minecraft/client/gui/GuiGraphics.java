// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/** Nothing is drawn: each text and blit is kept, in order (stand-in only: the frame's content). */
public class GuiGraphics {
	public record Text(String text, int x, int y, int colour, boolean shadow) {
	}

	public record Blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
	}

	public final List<Text> texts = new ArrayList<>();
	public final List<Blit> blits = new ArrayList<>();

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		// The kept blit truncates u and v and drops the texture size.
		blits.add(new Blit(texture, x, y, (int) u, (int) v, width, height));
	}

	public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
		blits.add(new Blit(texture, x, y, u, v, width, height));
	}

	public int m_280614_(Font font, Component text, int x, int y, int colour, boolean shadow) {
		texts.add(new Text(text.getString(), x, y, colour, shadow));
		return x + font.m_92895_(text.getString());
	}

	public int m_280488_(Font font, String text, int x, int y, int colour) {
		texts.add(new Text(text, x, y, colour, true));
		return x + font.m_92895_(text);
	}
}
