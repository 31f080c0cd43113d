package net.minecraft.client.gui;
// Stand-in for Minecraft's Font: 6 px glyphs (7 bold), 9 px lines.

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.chat.FormattedText.Run;
import net.minecraft.util.FormattedCharSequence;

public class Font {
	public final int f_92710_ = 9;

	public int m_92852_(FormattedText t) { return width(t.runs()); }

	public int m_92724_(FormattedCharSequence s) { return width(s.runs()); }

	int width(List<Run> runs) {
		int w = 0;
		for (Run r : runs) w += r.text().length() * glyph(r.style());
		return w;
	}

	/**
	 * Every glyph here has one width, unlike Minecraft's Font, which takes each glyph's own
	 * advance from the font and adds a pixel when bold.
	 */
	private static int glyph(Style s) { return s.m_131154_() ? 7 : 6; }

	public List<FormattedCharSequence> m_92923_(FormattedText t, int maxWidth) {
		StringBuilder text = new StringBuilder();
		List<Style> styles = new ArrayList<>();
		for (Run r : t.runs()) {
			text.append(r.text());
			for (int i = 0; i < r.text().length(); i++) styles.add(r.style());
		}
		List<FormattedCharSequence> lines = new ArrayList<>();
		int start = 0, space = -1, w = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\n') {
				lines.add(line(text, styles, start, i));
				start = i + 1;
				space = -1;
				w = 0;
				continue;
			}
			if (c == ' ') space = i;
			w += glyph(styles.get(i));
			if (w > maxWidth && i > start) {
				lines.add(line(text, styles, start, space > start ? space : i));
				start = space > start ? space + 1 : i;
				i = start - 1;
				space = -1;
				w = 0;
			}
		}
		lines.add(line(text, styles, start, text.length()));
		return lines;
	}

	private static FormattedCharSequence line(StringBuilder text, List<Style> styles, int from, int to) {
		List<Run> runs = new ArrayList<>();
		for (int i = from, j; i < to; i = j) {
			for (j = i; j < to && styles.get(j).equals(styles.get(i)); j++);
			runs.add(new Run(text.substring(i, j), styles.get(i)));
		}
		return new FormattedCharSequence(runs);
	}
}
