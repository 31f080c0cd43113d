/*
 * Resolves one or more item variables into ingredients when the page is built, then draws them in
 * rows of spotlight slots below the inherited content and moves the body text down by the height
 * of those rows. build must run before render or getTextY, because both read the items list it
 * fills. build also forces slotsPerRow into the range 1 to 4, and that value picks the drawing
 * branch and the row count. A row holding fewer items than slotsPerRow falls back to a narrower
 * three-slot, two-slot or single-slot layout. With link_recipe set, every stack of each resolved
 * ingredient is registered as relevant to the entry at this page.
 */
package com.taltetro.patchouliplus.Book.Pages;

import com.google.gson.annotations.SerializedName;
import com.mojang.blaze3d.systems.RenderSystem;
import com.taltetro.patchouliplus.Book.Gui.GUIBookPlus;
import com.taltetro.patchouliplus.Book.Pages.Abstract.PageWithItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

import vazkii.patchouli.api.IVariable;
import vazkii.patchouli.api.PatchouliAPI;
import vazkii.patchouli.client.book.BookContentsBuilder;
import vazkii.patchouli.client.book.BookEntry;

/**
 * This page displays one or more items in rows of spotlight slots and can link them to the entry as relevant stacks.
 */
public class PageSpotlightPlus extends PageWithItem
{
	/**
	 * Left edge of the single-slot texture; wider layouts subtract from it the same amount their
	 * first item moves left of x, for example 20 for the separated pair.
	 */
	protected static final int SPOTLIGHT_START_X = 26;
	/**
	 * Vertical step between rows, also used to reserve text space, so 3 rows push the text down 84
	 * pixels.
	 */
	protected static final int SLOT_HEIGHT = 28;
	/**
	 * Upper bound for row_slots; out-of-range values are replaced by this.
	 */
	protected static final int MAX_SLOTS_PER_ROW = 4;
	
	/**
	 * Either a single variable or a list, unpacked by asListOrSingleton in build.
	 */
	protected IVariable item;
	@SerializedName("row_slots") protected int slotsPerRow = 1;
	/**
	 * Chooses between the spaced and joined textures and offsets for rows of two or three items.
	 */
	protected boolean separated = true;
	@SerializedName("link_recipe") protected boolean linkRecipe = false;
	
	/**
	 * Transient, so Gson neither reads nor writes it from the page JSON; it is filled only by
	 * build.
	 */
	protected transient List<Ingredient> items = new ArrayList<Ingredient>();
	
	@Override
	public void build(Level level, BookEntry entry, BookContentsBuilder builder, int pageNum)
	{
		super.build(level, entry, builder, pageNum);
		// A fresh list, so a second build does not append to the items of an earlier one.
		this.items = new ArrayList<>();
		
		// Zero, negative and above-4 values all become 4, so for example row_slots 6 logs a
		// warning and draws four per row.
		if (this.slotsPerRow < 1 || this.slotsPerRow > MAX_SLOTS_PER_ROW)
		{
			PatchouliAPI.LOGGER.warn("Invalid 'row_slots' value {} in entry {}, using 4", this.slotsPerRow, this.entry.getId());
			this.slotsPerRow = MAX_SLOTS_PER_ROW;
		}
		
		// With no item the list stays empty, so no rows are drawn and getTextY adds only the
		// separation.
		if (this.item == null)
		{
			return;
		}
		
		for (IVariable itemVar : this.item.asListOrSingleton())
		{
			// A null result means the variable did not resolve; that entry is skipped, so later
			// items move up one slot.
			Ingredient ingredient = this.resolveSlot(itemVar);
			if (ingredient == null)
			{
				PatchouliAPI.LOGGER.warn("Could not resolve item '{}' in entry {}", itemVar.unwrap(), entry.getId());
			} 
			else
			{
				this.items.add(ingredient);
				// Every stack of the ingredient is linked to this page, so an ingredient with 3
				// stacks adds 3 relevant stacks.
				if (this.linkRecipe)
				{
					for (ItemStack stack : ingredient.m_43908_())
					{
						entry.addRelevantStack(builder, stack, pageNum);
					}
				}
			}
		}
	}
	
	@Override
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float pticks)
	{
		super.render(graphics, mouseX, mouseY, pticks);
		// Blend is enabled after the parent render and before the spotlight textures are drawn.
		RenderSystem.enableBlend();
		this.drawContent(graphics, mouseX, mouseY);
	}
	
	@Override
	public int getTextY()
	{
		// Rows are counted from resolved items only, so an empty list leaves the text at the
		// parent position plus SLOT_SEPARATION_Y.
		return super.getTextY() + this.getRowCount() * SLOT_HEIGHT + SLOT_SEPARATION_Y;
	}
	
	protected void drawContent(GuiGraphics graphics, int mouseX, int mouseY)
	{
		// Horizontal position of a lone item; the items of multi-slot rows are offset left and
		// right of it.
		int x = 50;
		
		// 1 slot per row
		if (this.slotsPerRow == 1)
		{
			for (int i = 0; i < this.items.size(); ++i)
			{
				// Each item gets its own row and is drawn 4 pixels below the row top.
				int y = this.getY() + i * SLOT_HEIGHT;
				GUIBookPlus.drawSpotlightTexturePlus(graphics, this.book, SPOTLIGHT_START_X, y, 1, 64, 24);
				this.parent.renderIngredient(graphics, x, y + 4, mouseX, mouseY, this.items.get(i));
			}
		}
		
		// 2 slots per row
		if (this.slotsPerRow == 2)
		{
	        // Ceiling of size / 2, so 5 items give 3 rows and the last row holds only item 4.
	        for (int i = 0; i < (this.items.size() + 1) / 2; ++i)
	        {
				int y = this.getY() + i * SLOT_HEIGHT;
	
				// A full pair needs both indices i*2 and i*2+1; otherwise the odd last item uses
				// the single-slot layout.
				if (this.items.size() >= i * 2 + 2)
				{
					// 2 slots
					if (this.separated)
					{
						// separated
						GUIBookPlus.drawSpotlightTexturePlus(graphics, this.book, SPOTLIGHT_START_X - 20, y, 51, 104, 24);
						this.parent.renderIngredient(graphics, x - 20, y + 4, mouseX, mouseY, this.items.get(i * 2));
						this.parent.renderIngredient(graphics, x + 20, y + 4, mouseX, mouseY, this.items.get(i * 2 + 1));
					} 
					else
					{
						// joined
						GUIBookPlus.drawSpotlightTexturePlus(graphics, this.book, SPOTLIGHT_START_X - 9, y, 26, 83, 24);
						this.parent.renderIngredient(graphics, x - 9, y + 4, mouseX, mouseY, this.items.get(i * 2));
						this.parent.renderIngredient(graphics, x + 10, y + 4, mouseX, mouseY, this.items.get(i * 2 + 1));
					}
				} 
				else
				{
					// single slot
					GUIBookPlus.drawSpotlightTexturePlus(graphics, this.book, SPOTLIGHT_START_X, y, 1, 64, 24);
					this.parent.renderIngredient(graphics, x, y + 4, mouseX, mouseY, this.items.get(i * 2));
				}
	        }
		}
		
		// 3 slots per row
		if (this.slotsPerRow == 3)
		{
			// Ceiling of size / 3; with 7 items, rows 0 and 1 are full and row 2 holds item 6
			// alone.
			for (int i = 0; i < (this.items.size() + 2) / 3; ++i)
			{
				int y = this.getY() + i * SLOT_HEIGHT;
				// The count remaining from this row on decides the layout: 3 or more fills the
				// row, 2 uses the pair layout and 1 uses the single slot.
				if (this.items.size() - i * 3 >= 3)
				{
					// 3 slots
					if (this.separated)
					{
						// separated
						GUIBookPlus.drawSpotlightTexturePlus(graphics, this.book, SPOTLIGHT_START_X - 27, y, 101, 122, 24);
						this.parent.renderIngredient(graphics, x - 27, y + 4, mouseX, mouseY, this.items.get(i * 3));
						this.parent.renderIngredient(graphics, x, y + 4, mouseX, mouseY, this.items.get(i * 3 + 1));
						this.parent.renderIngredient(graphics, x + 27, y + 4, mouseX, mouseY, this.items.get(i * 3 + 2));
					}
					else
					{
						// joined
						GUIBookPlus.drawSpotlightTexturePlus(graphics, this.book, SPOTLIGHT_START_X - 19, y, 76, 102, 24);
						this.parent.renderIngredient(graphics, x - 19, y + 4, mouseX, mouseY, this.items.get(i * 3));
						this.parent.renderIngredient(graphics, x, y + 4, mouseX, mouseY, this.items.get(i * 3 + 1));
						this.parent.renderIngredient(graphics, x + 19, y + 4, mouseX, mouseY, this.items.get(i * 3 + 2));
					}
				}
				else
				{
					if (this.items.size() - i * 3 == 2)
					{
						// 2 slots
						if (this.separated)
						{
							// separated
							GUIBookPlus.drawSpotlightTexturePlus(graphics, this.book, SPOTLIGHT_START_X - 20, y, 51, 104, 24);
							this.parent.renderIngredient(graphics, x - 20, y + 4, mouseX, mouseY, this.items.get(i * 3));
							this.parent.renderIngredient(graphics, x + 20, y + 4, mouseX, mouseY, this.items.get(i * 3 + 1));
						}
						else
						{
							// joined
							GUIBookPlus.drawSpotlightTexturePlus(graphics, this.book, SPOTLIGHT_START_X - 9, y, 26, 83, 24);
							this.parent.renderIngredient(graphics, x - 9, y + 4, mouseX, mouseY, this.items.get(i * 3));
							this.parent.renderIngredient(graphics, x + 10, y + 4, mouseX, mouseY, this.items.get(i * 3 + 1));
						}
					}
					else
					{
						// single slot
						GUIBookPlus.drawSpotlightTexturePlus(graphics, this.book, SPOTLIGHT_START_X, y, 1, 64, 24);
						this.parent.renderIngredient(graphics, x, y + 4, mouseX, mouseY, this.items.get(i * 3));
					}
				}
			}
		}
		
		// 4 slots per row
		if (this.slotsPerRow == 4)
		{
			// Ceiling of size / 4; 6 items give one full row and a second row of two in the pair
			// layout.
			for (int i = 0; i < (this.items.size() + 3) / 4; ++i)
			{
				int y = this.getY() + i * SLOT_HEIGHT;
				// Four or more remaining fills the row; fewer can only happen on the last row.
				if (this.items.size() - i * 4 >= 4)
				{
					// 4 slots
					if (this.separated)
					{
						// separated
						GUIBookPlus.drawSpotlightTexturePlus(graphics, this.book, SPOTLIGHT_START_X - 28, y, 126, 121, 24);
						this.parent.renderIngredient(graphics, x - 28, y + 4, mouseX, mouseY, this.items.get(i * 4));
						this.parent.renderIngredient(graphics, x - 9, y + 4, mouseX, mouseY, this.items.get(i * 4 + 1));
						this.parent.renderIngredient(graphics, x + 10, y + 4, mouseX, mouseY, this.items.get(i * 4 + 2));
						this.parent.renderIngredient(graphics, x + 29, y + 4, mouseX, mouseY, this.items.get(i * 4 + 3));
					} 
					else
					{
						// joined
						GUIBookPlus.drawSpotlightTexturePlus(graphics, this.book, SPOTLIGHT_START_X - 28, y, 126, 121, 24);
						this.parent.renderIngredient(graphics, x - 28, y + 4, mouseX, mouseY, this.items.get(i * 4));
						this.parent.renderIngredient(graphics, x - 9, y + 4, mouseX, mouseY, this.items.get(i * 4 + 1));
						this.parent.renderIngredient(graphics, x + 10, y + 4, mouseX, mouseY, this.items.get(i * 4 + 2));
						this.parent.renderIngredient(graphics, x + 29, y + 4, mouseX, mouseY, this.items.get(i * 4 + 3));
					}
				}
				else
				{
					// Only the last row reaches here, with 3, 2 or 1 items left.
					if (this.items.size() - i * 4 == 3)
					{
						// 3 slots
						if (this.separated)
						{
							// separated
							GUIBookPlus.drawSpotlightTexturePlus(graphics, this.book, SPOTLIGHT_START_X - 27, y, 101, 122, 24);
							this.parent.renderIngredient(graphics, x - 27, y + 4, mouseX, mouseY, this.items.get(i * 4));
							this.parent.renderIngredient(graphics, x, y + 4, mouseX, mouseY, this.items.get(i * 4 + 1));
							this.parent.renderIngredient(graphics, x + 27, y + 4, mouseX, mouseY, this.items.get(i * 4 + 2));
						}
						else
						{
							// joined
							GUIBookPlus.drawSpotlightTexturePlus(graphics, this.book, SPOTLIGHT_START_X - 19, y, 76, 102, 24);
							this.parent.renderIngredient(graphics, x - 19, y + 4, mouseX, mouseY, this.items.get(i * 4));
							this.parent.renderIngredient(graphics, x, y + 4, mouseX, mouseY, this.items.get(i * 4 + 1));
							this.parent.renderIngredient(graphics, x + 19, y + 4, mouseX, mouseY, this.items.get(i * 4 + 2));
						}
					}
					else
					{
						if (this.items.size() - i * 4 == 2)
						{
							// 2 slots
							if (this.separated)
							{
								// separated
								GUIBookPlus.drawSpotlightTexturePlus(graphics, this.book, SPOTLIGHT_START_X - 20, y, 51, 104, 24);
								this.parent.renderIngredient(graphics, x - 20, y + 4, mouseX, mouseY, this.items.get(i * 4));
								this.parent.renderIngredient(graphics, x + 20, y + 4, mouseX, mouseY, this.items.get(i * 4 + 1));
							} 
							else
							{
								// joined
								GUIBookPlus.drawSpotlightTexturePlus(graphics, this.book, SPOTLIGHT_START_X - 9, y, 26, 83, 24);
								this.parent.renderIngredient(graphics, x - 9, y + 4, mouseX, mouseY, this.items.get(i * 4));
								this.parent.renderIngredient(graphics, x + 10, y + 4, mouseX, mouseY, this.items.get(i * 4 + 1));
							}
						}
						else
						{
							// single slot
							GUIBookPlus.drawSpotlightTexturePlus(graphics, this.book, SPOTLIGHT_START_X, y, 1, 64, 24);
							this.parent.renderIngredient(graphics, x, y + 4, mouseX, mouseY, this.items.get(i * 4));
						}
					}
				}
			}
		}
	}
	
	protected int getRowCount()
	{
		// Integer ceiling division: 5 items at 2 per row give (5 + 1) / 2 = 3, and an empty list
		// gives 0.
		return (this.items.size() + this.slotsPerRow - 1) / this.slotsPerRow;
	}
}
