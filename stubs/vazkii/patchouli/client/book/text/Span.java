package vazkii.patchouli.client.book.text;
// Stand-in for Patchouli's Span: a styled piece of text.

import net.minecraft.network.chat.Style;

public class Span {
	public final String text, link;
	public final Style style;
	public final int lineBreaks;

	Span(String text, Style style, int lineBreaks, String link) {
		this.text = text;
		this.style = style;
		this.lineBreaks = lineBreaks;
		this.link = link;
	}
}
