package vazkii.patchouli.client.book.gui;
// Stand-in for Patchouli's GuiBook: layout and draw helpers.

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import vazkii.patchouli.common.book.Book;

public abstract class GuiBook extends Screen {
	public static final int PAGE_WIDTH = 116, PAGE_HEIGHT = 156, TEXT_LINE_HEIGHT = 9;
	public Book book;
	public int ticksInBook;

	/**
	 * The title is dropped here rather than passed on to Screen.
	 */
	public GuiBook(Book book, Component title) { this.book = book; }

	/**
	 * Prints each line instead of showing a tooltip.
	 */
	public void setTooltip(Component... lines) {
		for (Component line : lines)
			System.out.println("tooltip \"" + line.getString() + "\"");
	}

	public boolean isMouseInRelativeRange(double mouseX, double mouseY, int x, int y, int w, int h) {
		return mouseX > x && mouseY > y && mouseX <= x + w && mouseY <= y + h;
	}

	public void drawCenteredStringNoShadow(GuiGraphics graphics, String s, int x, int y, int color) {
		Font font = Minecraft.m_91087_().f_91062_;
		FormattedCharSequence line = Component.m_237113_(s).m_7532_();
		graphics.m_280649_(font, line, x - font.m_92724_(line) / 2, y, color, false);
	}

	public static void drawSeparator(GuiGraphics graphics, Book book, int x, int y) { graphics.m_280163_(book.bookTexture, x, y, 140, 180, 110, 3, 512, 256); }

	/**
	 * Prints the address instead of opening it.
	 */
	public static void openWebLink(Screen prevScreen, String address) { System.out.println("open url " + address); }
}
