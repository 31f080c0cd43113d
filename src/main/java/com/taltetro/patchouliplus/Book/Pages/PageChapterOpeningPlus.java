/*
 * Draws a chapter-opening page whose only content is the translated title, wrapped and shown at
 * 1.5x size in the book's header color, either near the top of the page or vertically centered.
 * Nothing is drawn when the page has no valid title. The position comes from the optional
 * "title_position_chapter_opening" key and falls back to top. The scale is applied once to the
 * whole pose, so every offset after it is in scaled units around the page center.
 */
package com.taltetro.patchouliplus.Book.Pages;

import com.google.gson.annotations.SerializedName;
import com.mojang.blaze3d.vertex.PoseStack;
import com.taltetro.patchouliplus.Book.Pages.Abstract.ParentPage;

import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

public class PageChapterOpeningPlus extends ParentPage
{
	protected enum ChapterOpeningTitlePosition{
		@SerializedName("top") TOP,
		@SerializedName("center") CENTER
	}
	private static final int PAGE_CENTER_X = 58;
	private static final int PAGE_CENTER_Y = 78;
	private static final int MAX_WIDTH = 104;
	
	/**
	 * Stays null when the key is absent, then becomes TOP on the first render and keeps that
	 * value.
	 */
	@SerializedName("title_position_chapter_opening")
	protected ChapterOpeningTitlePosition chapterOpeningTitlePosition = null;
	
	@Override
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float pticks)
	{
		if (!hasValidTitle()) return;
		
		Font font = fontRenderer;
		float scale = 1.5f;

		// Wrap width is 104 / 1.5 = 69 after int truncation, so at 1.5x scale each line spans
		// about 104 pixels.
		List<FormattedCharSequence> renderedTitle = font.m_92923_(Component.m_237113_(i18n(title)), (int) (MAX_WIDTH / scale));
		int heightRenderedTitle = (renderedTitle.size() * (font.f_92710_ + 2));
		int titleY = 0;
		if(chapterOpeningTitlePosition == null){
			chapterOpeningTitlePosition = ChapterOpeningTitlePosition.TOP;
		}
			
		switch(chapterOpeningTitlePosition)
		{
		// At -39 scaled units the first line sits 58.5 pixels above center y 78, about 19.5 pixels
		// from the page top.
		case TOP: titleY = -39;
			break;
		// For example, two lines at line height 9 give (9 + 2) * 2 = 22, so titleY = -11 - 3 =
		// -14.
		case CENTER: titleY = -heightRenderedTitle / 2 - 3;
			break;
		}
		PoseStack pose = graphics.m_280168_();
		pose.m_85836_();
		// Translating before scaling keeps the page center fixed while the later offsets are
		// scaled.
		pose.m_252880_(PAGE_CENTER_X, PAGE_CENTER_Y, 0);
		pose.m_85841_(scale, scale, 1);
		
		for(int line = 0; line < renderedTitle.size(); line++)
		{
			FormattedCharSequence currentLine = renderedTitle.get(line);
			// An x of minus half the line width centers each line on the page center.
			graphics.m_280649_(font, currentLine, -font.m_92724_(currentLine) / 2, titleY + line * (font.f_92710_ + 2), book.headerColor, false);
		}
		
		// Matches the push above, so the translation and scale do not affect later drawing.
		pose.m_85849_();
	}
}
