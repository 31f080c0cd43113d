package vazkii.patchouli.client.book.gui;
// Stand-in for Patchouli's BookTextRenderer: wraps and draws.

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.*;
import vazkii.patchouli.client.book.text.*;

public class BookTextRenderer {
	private final GuiBook gui;
	private final List<Run> runs = new ArrayList<>();

	public BookTextRenderer(GuiBook gui, Component text, int x, int y) {
		this.gui = gui;
		Style base = gui.book.getFontStyle().m_131148_(TextColor.m_131266_(gui.book.textColor));
		int cx = x, cy = y;
		Run last = null;
		for (Span span : new BookTextParser(gui, gui.book, x, y, GuiBook.PAGE_WIDTH, GuiBook.TEXT_LINE_HEIGHT, base).parse(text)) {
			if (span.lineBreaks > 0) {
				cx = x;
				cy += span.lineBreaks * GuiBook.TEXT_LINE_HEIGHT;
			}
			String[] words = span.text.split(" ", -1);
			for (int i = 0; i < words.length; i++) {
				String w = i > 0 ? " " + words[i] : words[i];
				int width = width(w, span.style);
				if (cx > x && cx + width > x + GuiBook.PAGE_WIDTH) {
					cx = x;
					cy += GuiBook.TEXT_LINE_HEIGHT;
					width = width(w = words[i], span.style);
				}
				if (w.isEmpty())
					continue;
				if (last != null && last.y == cy && last.style.equals(span.style) && Objects.equals(last.link, span.link))
					runs.set(runs.size() - 1, last = new Run(last.x, cy, last.text + w, span.style, span.link));
				else
					runs.add(last = new Run(cx, cy, w, span.style, span.link));
				cx += width;
			}
		}
	}

	private static int width(String s, Style style) { return Minecraft.m_91087_().f_91062_.m_92852_(Component.m_237113_(s).m_130948_(style)); }

	public void render(GuiGraphics graphics, int mouseX, int mouseY) {
		for (Run r : runs)
			graphics.m_280649_(Minecraft.m_91087_().f_91062_, Component.m_237113_(r.text).m_130948_(r.style).m_7532_(), r.x, r.y, gui.book.textColor, false);
	}

	/**
	 * Only http or https links react to clicks here, whereas Patchouli also follows links to book
	 * entries.
	 */
	public boolean click(double mouseX, double mouseY, int mouseButton) {
		for (Run r : runs)
			if (r.link != null && r.link.matches("https?://.*") && gui.isMouseInRelativeRange(mouseX, mouseY, r.x, r.y, width(r.text, r.style), GuiBook.TEXT_LINE_HEIGHT)) {
				GuiBook.openWebLink(gui, r.link);
				return true;
			}
		return false;
	}

	private record Run(int x, int y, String text, Style style, String link) {}
}
