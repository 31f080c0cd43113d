/*
 * Shows a text block either through one left-aligned renderer or, in center mode, through one
 * renderer per line, each moved right by half the width the line leaves unused. onDisplayed picks
 * the mode and builds the renderers, so it must run before render or mouseClicked. textRender is
 * non-null only in left mode and centeredLines is filled only in center mode, and mouseClicked
 * relies on that split to choose its path. getTextY places the text below the title and separator
 * when they are present.
 */
package com.taltetro.patchouliplus.Book.Pages;

import com.google.gson.annotations.SerializedName;
import com.mojang.blaze3d.systems.RenderSystem;
import com.taltetro.patchouliplus.Book.Gui.GUIBookPlus;
import com.taltetro.patchouliplus.Book.Pages.Abstract.ParentPage;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;

import vazkii.patchouli.api.IVariable;
import vazkii.patchouli.client.book.gui.BookTextRenderer;
import vazkii.patchouli.client.book.gui.GuiBookEntry;
import vazkii.patchouli.client.book.text.BookTextParser;
import vazkii.patchouli.client.book.text.Span;

/**
 * The Text Page displays a block of text, with alignment options
 */
public class PageTextPlus extends ParentPage
{
    /**
     * Width given to the parser and used for centering; a line is treated as at most this wide.
     */
    protected static final int TEXT_WIDTH = 116;
    protected static final int LINE_HEIGHT = 9;

    /**
     * A missing value is replaced by an empty string when the page is displayed.
     */
    protected IVariable text;
    /**
     * Null until set; onDisplayed and render both default it to LEFT.
     */
    @SerializedName("text_position") protected TextPosition textPosition = null;
    
    // Custom Alignments
    protected enum TextPosition
    {
        @SerializedName("left") LEFT,
        @SerializedName("center") CENTER
    }

    protected transient boolean overflow = false;

    protected transient BookTextRenderer textRender;
    /**
     * Replaced with a new list on every display, so repeated displays do not keep old lines.
     */
    protected transient List<BookTextRenderer> centeredLines = new ArrayList<>();
    
    @Override
    public void onDisplayed(GuiBookEntry parent, int left, int top)
    {
        super.onDisplayed(parent, left, top);
        if (this.text == null)
        {
            this.text = IVariable.wrap("");
        }
        
        Component component = this.text.as(Component.class);
        
        // Clear existing centered renderers if any
        this.centeredLines = new ArrayList<>();
        
        // Load default if null
        if (this.textPosition == null)
        {
        	this.textPosition = TextPosition.LEFT;
        }
        
        switch (this.textPosition)
        {
        	case LEFT:
        		// Set the text to render at left or default vanilla
        		this.textRender = new BookTextRenderer(parent, component, 0, this.getTextY());
        	break;
        	
        	case CENTER:
        		// No single renderer: one renderer per line is built below
        		this.textRender = null;
        		
        		// Split the text into lines by hand
        		Font font = Minecraft.m_91087_().f_91062_;
        		Style base = book.getFontStyle().m_131148_(TextColor.m_131266_(this.book.textColor));
        		
        		// Use BookTextParser to handle macros and styles logic
        		BookTextParser parser = new BookTextParser(parent, this.book, 0, 0, TEXT_WIDTH, LINE_HEIGHT, base);
        		
        	    // Expand macros into plain text with markers
        		String raw = parser.expandMacros(component.getString());
        			
        		// Replace breaks with markers to locate line breaks
        		raw = raw.replace("<br>", "$(br)").replace("$(br2)", "$(br)$(br)").replace("$(2br)", "$(br)$(br)").replace("$(p)", "$(br)$(br)");
        		
        		// Line tops start at the same y a left-aligned renderer would use.
        		int y = this.getTextY();
        		
        		// The -1 limit keeps trailing empty pieces, so breaks at the end still advance y.
        		for (String line : raw.split("\\$\\(br\\)|\n", -1))
        		{
        			// Build a styled component using BookTextParser for this line
        			MutableComponent styledLine = Component.m_237119_();
        			
        			for (Span span : parser.parse(Component.m_237113_(line)))
        			{
        				styledLine.m_7220_(Component.m_237113_(span.text).m_130948_(span.style));
        			}
        			
        			// Regular width calculation (account for styles)
        			int width = Math.min(font.m_92852_(styledLine), TEXT_WIDTH);
        			int x = (TEXT_WIDTH - width) / 2;
        			
        			// Build renderer only for non-empty lines, Position computed per line after splitting
        			if (!line.isEmpty())
        			{
        				// The renderer receives the unstyled line text, not styledLine; empty
        				// pieces get no renderer.
        				this.centeredLines.add(new BookTextRenderer(parent, Component.m_237113_(line), x, y));
        			}
        			
        			// Advances LINE_HEIGHT per entry the font returns for the line at TEXT_WIDTH,
        			// never less than one, so an empty line still adds 9.
        			y += LINE_HEIGHT * Math.max(1, font.m_92923_(styledLine, TEXT_WIDTH).size());
        		}
        	break;
        }
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float pticks)
    {
    	super.render(graphics, mouseX, mouseY, pticks);
    	
    	if (this.hasValidTitle())
        {
    		this.parent.drawCenteredStringNoShadow(graphics, this.i18n(this.title), 58, this.getTitleY(), this.book.headerColor);
        }
    	
        if (this.renderText())
        {
        	// Repeats the default so the switch below never sees null.
        	if (this.textPosition == null)
        	{
            	this.textPosition = TextPosition.LEFT;
            }
        	
	        switch (this.textPosition)
	        {
	        	case LEFT:
	                if (this.textRender != null)
	                {
	                	this.textRender.render(graphics, mouseX, mouseY);
	                }
	        		break;
	        	
	        	case CENTER:
	        		for (BookTextRenderer renderer : this.centeredLines)
	                {
	        			renderer.render(graphics, mouseX, mouseY);
	        		}
	        		break;
	        }
        }
        
        RenderSystem.enableBlend();
        // Shader colour is reset to white after the text and before the separator texture is
        // drawn.
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        
        if (this.hasSeparator())
        {
            // The separator sits at y 12 under a title, otherwise at 0.
            GUIBookPlus.drawSeparator(graphics, this.getSeparatorTexture(), 3, this.hasValidTitle() ? 12 : 0, 110, 3);
        }
    }

    // Update click detection to account for positioned lines
    public boolean mouseClicked(double mouseX, double mouseY, int mouseButton)
    {
        if (!this.renderText())
        {
            return false;
        }
        
        // Non-null only in LEFT mode, which returns the single renderer's result directly.
        if (this.textRender != null)
        {
            return this.textRender.click(mouseX, mouseY, mouseButton);
        }
        
        // In CENTER mode the first line renderer that handles the click ends the search.
        for (BookTextRenderer renderer : this.centeredLines)
        {
            if (renderer.click(mouseX, mouseY, mouseButton))
            {
                return true;
            }
        }
        
        return false;
    }

    /**
     * Overriding this to return false skips drawing the text and makes mouseClicked return false.
     */
    protected boolean renderText()
    { return true; }

    public int getTextY()
    {
        // A title and a separator together give 22, neither gives 0, and exactly one of them gives
        // 12.
        return this.hasValidTitle() && this.hasSeparator() ? 22 : (!this.hasValidTitle() && !this.hasSeparator() ? 0 : 12);
    }
}
