// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.network.chat;

public record Style(TextColor color, boolean bold) {
	public static final Style f_131099_ = new Style(null, false);

	public Style m_131148_(TextColor color) {
		return new Style(color, bold);
	}

	public Style m_131140_(net.minecraft.ChatFormatting formatting) {
		// Returns this unchanged, while the game's style applies the formatting.
		return this;
	}

	public Style m_131136_(Boolean bold) {
		return new Style(color, bold);
	}
}
