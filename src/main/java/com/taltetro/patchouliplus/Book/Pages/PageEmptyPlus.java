/*
 * Renders a page with no content of its own, drawing only the filler texture when the filler flag
 * is set.
 */
package com.taltetro.patchouliplus.Book.Pages;

import com.mojang.blaze3d.systems.RenderSystem;
import com.taltetro.patchouliplus.Book.Gui.GUIBookPlus;
import com.taltetro.patchouliplus.Book.Pages.Abstract.ParentPage;

import net.minecraft.client.gui.GuiGraphics;

public class PageEmptyPlus extends ParentPage
{
	@Override
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float pticks)
	{
		// Blending is enabled first so transparent parts of the filler texture show the page
		// beneath.
		RenderSystem.enableBlend();
		graphics.m_280246_(1F, 1F, 1F, 1F);
		
		if (filler)
			GUIBookPlus.drawPageFiller(graphics, getFillerTexture(), -5, 4, 0, 0, 128, 128);
	}
}
