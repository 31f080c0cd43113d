package net.minecraft.network.chat;
// Stand-in for Minecraft's Style: immutable colour and bold/italic/underlined flags (null = unset).

import net.minecraft.ChatFormatting;

public record Style(TextColor color, Boolean bold, Boolean italic, Boolean underlined) {
	public static final Style f_131099_ = new Style(null, null, null, null);

	public Style m_131148_(TextColor c) { return new Style(c, bold, italic, underlined); }

	public Style m_131140_(ChatFormatting f) {
		Integer rgb = f == null ? null : f.m_126665_();
		return m_131148_(rgb == null ? null : TextColor.m_131266_(rgb));
	}

	public Style m_131136_(Boolean b) { return new Style(color, b, italic, underlined); }

	public Style m_131155_(Boolean b) { return new Style(color, bold, b, underlined); }

	public Style m_131162_(Boolean b) { return new Style(color, bold, italic, b); }

	public Style m_131157_(ChatFormatting f) {
		return switch (f) {
			case BOLD -> m_131136_(true);
			case ITALIC -> m_131155_(true);
			case UNDERLINE -> m_131162_(true);
			case RESET -> f_131099_;
			default -> f.m_126665_() == null ? this : m_131140_(f);
		};
	}

	public Style m_131146_(Style p) {
		return new Style(or(color, p.color), or(bold, p.bold), or(italic, p.italic), or(underlined, p.underlined));
	}

	private static <T> T or(T a, T b) { return a != null ? a : b; }

	public TextColor m_131135_() { return color; }

	public boolean m_131154_() { return Boolean.TRUE.equals(bold); }

	public boolean m_131161_() { return Boolean.TRUE.equals(italic); }

	public boolean m_131171_() { return Boolean.TRUE.equals(underlined); }
}
