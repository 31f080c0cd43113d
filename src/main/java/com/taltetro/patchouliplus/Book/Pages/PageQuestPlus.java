/*
 * Text page for an objective that is either a manual quest or tied to the advancement named by
 * trigger. With no trigger, completion means the entry id is in the book's saved
 * completedManualQuests list, and a button toggles it. With a trigger, completion follows
 * ClientAdvancements and render prints a complete or incomplete line under a separator near the
 * page bottom. isCompleted is read again on each render and on each button label change.
 */
package com.taltetro.patchouliplus.Book.Pages;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

import vazkii.patchouli.client.base.ClientAdvancements;
import vazkii.patchouli.client.base.PersistentData;
import vazkii.patchouli.client.book.BookContentsBuilder;
import vazkii.patchouli.client.book.BookEntry;
import vazkii.patchouli.client.book.gui.GuiBook;
import vazkii.patchouli.client.book.gui.GuiBookEntry;

public class PageQuestPlus extends PageTextPlus {
	protected ResourceLocation trigger;

	@Override
	public void build(Level level, BookEntry entry, BookContentsBuilder builder, int pageNum) {
		super.build(level, entry, builder, pageNum);
		// A page without a valid title gets the translated objective heading.
		if (!hasValidTitle()) title = I18n.m_118938_("patchouli.gui.lexicon.objective");
	}

	protected boolean isCompleted() {
		return trigger == null ? PersistentData.data.getBookData(book).completedManualQuests.contains(entry.getId())
				: ClientAdvancements.hasDone(trigger.toString());
	}

	private Component getButtonText() {
		return Component.m_237115_(isCompleted() ? "patchouli.gui.lexicon.mark_incomplete" : "patchouli.gui.lexicon.mark_complete");
	}

	@Override
	public void onDisplayed(GuiBookEntry parent, int left, int top) {
		super.onDisplayed(parent, left, top);
		// Only manual quests get the toggle button, 35 pixels above the page bottom.
		if (trigger == null) addButton(Button.m_253074_(getButtonText(), b -> {
			List<ResourceLocation> quests = PersistentData.data.getBookData(book).completedManualQuests;
			// remove returns false when the id is absent, so one press adds the id and the next
			// removes it.
			if (!quests.remove(entry.getId())) quests.add(entry.getId());
			// Saved before the entry is marked dirty and the label is rebuilt, so the new label
			// reads the updated list.
			PersistentData.save();
			entry.markReadStateDirty();
			b.m_93666_(getButtonText());
		}).m_253046_(GuiBook.PAGE_WIDTH - 12, 20).m_252794_(2, GuiBook.PAGE_HEIGHT - 35).m_253136_());
	}

	@Override
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float pticks) {
		super.render(graphics, mouseX, mouseY, pticks);
		if (trigger == null) return;
		boolean completed = isCompleted();
		GuiBook.drawSeparator(graphics, book, 0, GuiBook.PAGE_HEIGHT - 28);
		// Green 0x00C000 when done, grey 0x8d8d8d otherwise.
		parent.drawCenteredStringNoShadow(graphics, I18n.m_118938_(completed ? "patchouli.gui.lexicon.complete" : "patchouli.gui.lexicon.incomplete"),
				GuiBook.PAGE_WIDTH / 2, GuiBook.PAGE_HEIGHT - 17, completed ? 0x00C000 : 0x8d8d8d);
	}
}
