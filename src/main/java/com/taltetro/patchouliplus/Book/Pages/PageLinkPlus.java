/*
 * Text page that adds one button which hands url to GuiBook.openWebLink, labelled with link_text
 * through i18nText. The button spans the page width less 12 and sits 30 pixels above the page
 * bottom.
 */
package com.taltetro.patchouliplus.Book.Pages;

import com.google.gson.annotations.SerializedName;

import net.minecraft.client.gui.components.Button;

import vazkii.patchouli.client.book.gui.GuiBook;
import vazkii.patchouli.client.book.gui.GuiBookEntry;

public class PageLinkPlus extends PageTextPlus {
	protected String url;
	@SerializedName("link_text") protected String linkText;

	@Override
	public void onDisplayed(GuiBookEntry parent, int left, int top) {
		super.onDisplayed(parent, left, top);
		addButton(Button.m_253074_(i18nText(linkText), b -> GuiBook.openWebLink(parent, url))
				.m_253046_(GuiBook.PAGE_WIDTH - 12, 20).m_252794_(2, GuiBook.PAGE_HEIGHT - 30).m_253136_());
	}
}
