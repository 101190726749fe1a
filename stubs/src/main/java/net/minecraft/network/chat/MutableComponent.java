// Stand-in for Minecraft 1.20.1 (not the real class): only what Fenvilia calls.
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;

import net.minecraft.ChatFormatting;

/** Styles only draw: the text is what is kept. */
public class MutableComponent implements Component {
	private String text;

	MutableComponent(String text) {
		this.text = text;
	}

	public MutableComponent m_130940_(ChatFormatting formatting) {
		return this;
	}

	public MutableComponent m_130944_(ChatFormatting... formatting) {
		return this;
	}

	/** Appends the sibling's text. */
	public MutableComponent m_7220_(Component sibling) {
		text += sibling.getString();
		return this;
	}

	public MutableComponent m_130948_(Style style) {
		return this;
	}

	public MutableComponent m_130938_(UnaryOperator<Style> styler) {
		styler.apply(Style.f_131099_);
		return this;
	}

	@Override
	public String getString() {
		return text;
	}

	@Override
	public String toString() {
		return text;
	}
}
