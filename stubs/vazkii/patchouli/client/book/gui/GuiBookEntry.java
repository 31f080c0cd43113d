package vazkii.patchouli.client.book.gui;
// Stand-in for Patchouli's GuiBookEntry: the screen of one entry; draws stacks and cycling ingredients.

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import vazkii.patchouli.client.book.BookEntry;
import vazkii.patchouli.common.book.Book;

public class GuiBookEntry extends GuiBook {
	private final BookEntry entry;

	public GuiBookEntry(Book book, BookEntry entry) {
		super(book, entry.getName());
		this.entry = entry;
	}

	public BookEntry getEntry() { return entry; }

	public void renderItemStack(GuiGraphics graphics, int x, int y, int mouseX, int mouseY, ItemStack stack) {
		if (!stack.m_41619_())
			graphics.m_280480_(stack, x, y);
	}

	public void renderIngredient(GuiGraphics graphics, int x, int y, int mouseX, int mouseY, Ingredient ingr) {
		ItemStack[] stacks = ingr.m_43908_();
		if (stacks.length > 0)
			renderItemStack(graphics, x, y, mouseX, mouseY, stacks[(ticksInBook / 20) % stacks.length]);
	}

	public static void displayOrBookmark(GuiBook currGui, BookEntry entry) { System.out.println("open entry " + entry.getId()); }
}
