/*
 * Page that draws one image per frame, up to four, from the images list. drawFrames first scales
 * each 256 by 256 texture into its frame's inner square, then has PageWithFrame draw the frames
 * over them. hasFeature stops the loop at the first index past the list, and a null list draws no
 * image.
 */
package com.taltetro.patchouliplus.Book.Pages;

import com.mojang.blaze3d.vertex.PoseStack;
import com.taltetro.patchouliplus.Book.Pages.Abstract.PageWithFrame;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class PageImagePlus extends PageWithFrame {

	protected ResourceLocation[] images;

	// Images go under their frames, as in Patchouli's image page
	@Override
	protected void drawFrames(GuiGraphics graphics, int x, int y) {
		// Side of the inner square, for example 52 - 6 = 46 pixels in the four-frame layout, which
		// scales the texture by 46 / 256, about 0.18.
		int inner = (quadruple ? 52 : 106) - 6;
		for (int i = 0; i < (quadruple ? 4 : 1) && hasFeature(i); i++) {
			PoseStack pose = graphics.m_280168_();
			pose.m_85836_();
			// Image i goes in column i % 2 and row i / 2, so the fourth image is one SEPARATION
			// right and one down, plus a 3 pixel inset.
			pose.m_252880_(x + i % 2 * SEPARATION + 3, y + i / 2 * SEPARATION + 3, 0);
			pose.m_85841_(inner / 256F, inner / 256F, 1F);
			graphics.m_280163_(images[i], 0, 0, 0, 0, 256, 256, 256, 256);
			pose.m_85849_();
		}
		super.drawFrames(graphics, x, y);
	}

	@Override
	protected boolean isQuadruple() {
		return true;
	}

	@Override
	protected boolean hasFeature(int index) {
		return images != null && index < images.length;
	}
}
