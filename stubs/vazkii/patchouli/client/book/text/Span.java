package vazkii.patchouli.client.book.text;
// Stand-in for Patchouli's Span: a piece of book text in one style, after some line breaks, maybe a link.

import net.minecraft.network.chat.Style;

public class Span {
	public final String text;
	public final Style style;
	public final int lineBreaks;
	public final String link;

	public Span(String text, Style style, int lineBreaks, String link) {
		this.text = text;
		this.style = style;
		this.lineBreaks = lineBreaks;
		this.link = link;
	}
}
