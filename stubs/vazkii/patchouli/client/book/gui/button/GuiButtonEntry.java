package vazkii.patchouli.client.book.gui.button;
// Stand-in for Patchouli's GuiButtonEntry: a button naming an entry.

import net.minecraft.client.gui.components.Button;
import vazkii.patchouli.client.book.BookEntry;
import vazkii.patchouli.client.book.gui.GuiBook;

/**
 * A plain button here; Patchouli's draws the entry's icon and name itself.
 */
public class GuiButtonEntry extends Button {
	private final BookEntry entry;

	public GuiButtonEntry(GuiBook parent, int x, int y, BookEntry entry, Button.OnPress onPress) {
		super(x, y, GuiBook.PAGE_WIDTH, 10, entry.getName(), onPress);
		this.entry = entry;
	}

	public BookEntry getEntry() { return entry; }
}
