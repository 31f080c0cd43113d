package net.minecraft.network.chat;
// Stand-in for Minecraft's Style: colour and format flags.

import net.minecraft.ChatFormatting;

public record Style(TextColor color, Boolean bold, Boolean italic, Boolean underlined) {
	public static final Style f_131099_ = new Style(null, null, null, null);

	public Style m_131148_(TextColor c) { return new Style(c, bold, italic, underlined); }

	public Style m_131140_(ChatFormatting f) {
		Integer rgb = f == null ? null : f.m_126665_();
		return m_131148_(rgb == null ? null : TextColor.m_131266_(rgb));
	}

	public Style m_131136_(Boolean b) { return new Style(color, b, italic, underlined); }

	public Style m_131157_(ChatFormatting f) {
		return switch (f) {
			case BOLD -> m_131136_(true);
			case ITALIC -> new Style(color, bold, true, underlined);
			case UNDERLINE -> new Style(color, bold, italic, true);
			case RESET -> f_131099_;
			default -> f.m_126665_() == null ? this : m_131140_(f);
		};
	}

	public Style m_131146_(Style p) {
		return new Style(or(color, p.color), or(bold, p.bold), or(italic, p.italic), or(underlined, p.underlined));
	}

	private static <T> T or(T a, T b) { return a != null ? a : b; }

	public boolean m_131154_() { return Boolean.TRUE.equals(bold); }
}
