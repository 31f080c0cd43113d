package vazkii.patchouli.client.book.gui;
// Stand-in for Patchouli's GuiBookEntry: draws items.

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import vazkii.patchouli.client.book.BookEntry;
import vazkii.patchouli.common.book.Book;

public class GuiBookEntry extends GuiBook {
	public GuiBookEntry(Book book, BookEntry entry) { super(book, entry.getName()); }

	public void renderItemStack(GuiGraphics graphics, int x, int y, int mouseX, int mouseY, ItemStack stack) { graphics.m_280480_(stack, x, y); }

	public void renderIngredient(GuiGraphics graphics, int x, int y, int mouseX, int mouseY, Ingredient ingr) {
		ItemStack[] stacks = ingr.m_43908_();
		if (stacks.length > 0)
			renderItemStack(graphics, x, y, mouseX, mouseY, stacks[(ticksInBook / 20) % stacks.length]);
	}

	/**
	 * Prints the entry id instead of opening or bookmarking the entry.
	 */
	public static void displayOrBookmark(GuiBook currGui, BookEntry entry) { System.out.println("open entry " + entry.getId()); }
}
