/*
 * Text page that adds a button for each related entry named in entries, each opening or
 * bookmarking that entry. build resolves every id through the builder and throws on the first
 * unknown one. onDisplayed keeps the entries that are not hidden, sorts them, and places one
 * 11-pixel row each below the text start; getTextY then reports a position past those rows.
 */
package com.taltetro.patchouliplus.Book.Pages;

import java.util.List;

import net.minecraft.client.resources.language.I18n;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

import vazkii.patchouli.client.book.BookContentsBuilder;
import vazkii.patchouli.client.book.BookEntry;
import vazkii.patchouli.client.book.gui.GuiBookEntry;
import vazkii.patchouli.client.book.gui.button.GuiButtonEntry;

public class PageRelationsPlus extends PageTextPlus {
	protected List<ResourceLocation> entries;

	protected transient List<BookEntry> entryObjs, shown;

	@Override
	public void build(Level level, BookEntry entry, BookContentsBuilder builder, int pageNum) {
		super.build(level, entry, builder, pageNum);
		if (!hasValidTitle()) title = I18n.m_118938_("patchouli.gui.lexicon.relations");
		entryObjs = entries.stream().map(id -> {
			BookEntry e = builder.getEntry(id);
			if (e == null) throw new IllegalArgumentException("Could not find entry " + id);
			return e;
		}).toList();
	}

	@Override
	public void onDisplayed(GuiBookEntry parent, int left, int top) {
		// Worked out anew on each display, so entries hidden since the last one are dropped;
		// getTextY reads this list, so it needs onDisplayed to have run.
		shown = entryObjs.stream().filter(e -> !e.shouldHide()).sorted().toList();
		super.onDisplayed(parent, left, top);
		// Uses super.getTextY so the rows start at the text start rather than after themselves:
		// three entries sit at t, t + 11 and t + 22, and getTextY gives t + 33.
		for (int i = 0; i < shown.size(); i++)
			addButton(new GuiButtonEntry(parent, 0, super.getTextY() + i * 11, shown.get(i),
					b -> GuiBookEntry.displayOrBookmark(parent, ((GuiButtonEntry) b).getEntry())));
	}

	@Override
	public int getTextY() {
		return super.getTextY() + shown.size() * 11;
	}
}
