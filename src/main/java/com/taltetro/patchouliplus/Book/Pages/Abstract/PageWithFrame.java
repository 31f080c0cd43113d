/*
 * Draws a frame area above a page's text and moves the text below it. render draws the frames at
 * START_X and getY() first, then the parent text page draws. Subclasses choose, through
 * isQuadruple and hasFeature, between one 106-pixel frame and a two-by-two grid of quarter frames.
 */
package com.taltetro.patchouliplus.Book.Pages.Abstract;

import com.mojang.blaze3d.systems.RenderSystem;
import com.taltetro.patchouliplus.Book.Gui.GUIBookPlus;
import com.taltetro.patchouliplus.Book.Pages.PageTextPlus;

import net.minecraft.client.gui.GuiGraphics;

public abstract class PageWithFrame extends PageTextPlus {

	/**
	 * A 52-pixel quarter plus a 2-pixel gap, so two quarters span 54 + 52 = 106, the full frame
	 * width.
	 */
	protected static final int SEPARATION = 54;

	// --- Quad Frame Fields ---
	protected boolean quadruple = false;

	// --- Render Functionality ---
	@Override
	public void render(final GuiGraphics graphics,
					   final int mouseX, final int mouseY,
					   final float pticks) {
		int x = START_X;
		int y = getY();

		RenderSystem.enableBlend();
		graphics.m_280246_(1.0F, 1.0F, 1.0F, 1.0F);

		drawFrames(graphics, x, y);
		super.render(graphics, mouseX, mouseY, pticks);
	}

	@Override
	public int getTextY() {
		// Text starts below the 106-pixel frame plus the slot gap, for example 106 + 4 = 110 past
		// the parent's text start.
		return super.getTextY() + 106 + SLOT_SEPARATION_Y;
	}

	protected void drawFrames(GuiGraphics graphics, int x, int y) {
		if (isQuadruple()) {
			// The grid needs both the subclass answer and the quadruple field to be true;
			// otherwise one full frame is drawn.
			if (quadruple) {
				if (hasFrame(0) && hasFeature(0))
					GUIBookPlus.drawBorderQuarter(graphics, getQuarterFrameTexture(0), x, y, 1, 1, 52, 52);
				if (hasFrame(1) && hasFeature(1))
					GUIBookPlus.drawBorderQuarter(graphics, getQuarterFrameTexture(1), x + SEPARATION, y, 1, 1, 52, 52);
				if (hasFrame(2) && hasFeature(2))
					GUIBookPlus.drawBorderQuarter(graphics, getQuarterFrameTexture(2), x, y + SEPARATION, 1, 1, 52, 52);
				if (hasFrame(3) && hasFeature(3))
					GUIBookPlus.drawBorderQuarter(graphics, getQuarterFrameTexture(3), x + SEPARATION, y + SEPARATION, 1, 1, 52, 52);
			} else {
				if (hasFrame())
					GUIBookPlus.drawBorder(graphics, getFrameTexture(0), x, y, 1, 1, 106, 106);
			}
		} else {
			if (hasFrame())
				GUIBookPlus.drawBorder(graphics, getFrameTexture(0), x, y, 1, 1, 106, 106);
		}
	}

	protected abstract boolean isQuadruple();

	/**
	 * Returns false by default, so no quarter frame appears unless a subclass overrides this.
	 */
	protected boolean hasFeature(int index) {
		return false;
	}
}
