/*
 * Supplies static helpers that draw regions of the add-on's book textures onto a GuiGraphics, each
 * passing fixed sheet dimensions from the size constants, so callers give only position, source
 * offsets and size. Recipe and spotlight art comes from the book itself through IBookPlus, while
 * the filler, separator and border textures are chosen by the caller. The class is abstract, and
 * its constructor only forwards to GuiBook.
 */
package com.taltetro.patchouliplus.Book.Gui;

import com.taltetro.patchouliplus.Xplat.IBookPlus;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import vazkii.patchouli.client.book.gui.GuiBook;
import vazkii.patchouli.common.book.Book;

public abstract class GUIBookPlus extends GuiBook
{
	/**
	 * Pixel width and height of each texture sheet, passed as the last two arguments of the
	 * matching draw call.
	 */
	public static final int	RECIPES_TEXTURE_PLUS_WIDTH		= 128,
			RECIPES_TEXTURE_PLUS_HEIGHT		= 512,

			SPOTLIGHT_TEXTURE_PLUS_WIDTH	= 256,
			SPOTLIGHT_TEXTURE_PLUS_HEIGHT	= 256,

			FILLER_TEXTURE_PLUS_WIDTH		= 128,
			FILLER_TEXTURE_PLUS_HEIGHT		= 128,

			SEPARATOR_TEXTURE_PLUS_WIDTH	= 128,
			SEPARATOR_TEXTURE_PLUS_HEIGHT	= 16,

			BORDER_TEXTURE_PLUS_WIDTH		= 128,
			BORDER_TEXTURE_PLUS_HEIGHT		= 128;


	public GUIBookPlus(Book book, Component title)
	{
		super(book, title);
	}

	public static void drawRecipesTexturePlus(GuiGraphics graphics, Book book, int x, int y, int v, int w, int h)
	{
		// The cast throws ClassCastException if the Book does not implement IBookPlus. The first
		// offset is fixed at 1F, so only v moves the source region, down a 128 by 512 sheet.
		graphics.m_280163_(((IBookPlus) book).getRecipesTexturePlus(), x, y, 1F, v, w, h, RECIPES_TEXTURE_PLUS_WIDTH, RECIPES_TEXTURE_PLUS_HEIGHT);
	}

	public static void drawSpotlightTexturePlus(GuiGraphics graphics, Book book, int x, int y, int v, int w, int h)
	{
		// This has the same cast rule as the recipes helper, but reads from a 256 by 256 sheet.
		graphics.m_280163_(((IBookPlus) book).getSpotlightTexturePlus(), x, y, 1F, v, w, h, SPOTLIGHT_TEXTURE_PLUS_WIDTH, SPOTLIGHT_TEXTURE_PLUS_HEIGHT);
	}

	public static void drawPageFiller(GuiGraphics graphics, ResourceLocation filler, int x, int y, int u, int v, int w, int h)
	{
		graphics.m_280163_(filler, x, y, u, v, w, h, FILLER_TEXTURE_PLUS_WIDTH, FILLER_TEXTURE_PLUS_HEIGHT);
	}

	public static void drawSeparator(GuiGraphics graphics, ResourceLocation separator, int x, int y, int w, int h)
	{
		// Both offsets are fixed at 1F, so the caller picks only the on-screen position and the
		// size taken from the 128 by 16 sheet.
		graphics.m_280163_(separator, x, y, 1F, 1F, w, h, SEPARATOR_TEXTURE_PLUS_WIDTH, SEPARATOR_TEXTURE_PLUS_HEIGHT);
	}

	public static void drawBorder(GuiGraphics graphics, ResourceLocation border, int x, int y, int u, int v, int w, int h)
	{
		graphics.m_280163_(border, x, y, u, v, w, h, BORDER_TEXTURE_PLUS_WIDTH, BORDER_TEXTURE_PLUS_HEIGHT);
	}

	public static void drawBorderQuarter(GuiGraphics graphics, ResourceLocation border, int x, int y, int u, int v, int w, int h)
	{
		// This passes the same arguments and sheet size as drawBorder.
		graphics.m_280163_(border, x, y, u, v, w, h, BORDER_TEXTURE_PLUS_WIDTH, BORDER_TEXTURE_PLUS_HEIGHT);
	}
}
