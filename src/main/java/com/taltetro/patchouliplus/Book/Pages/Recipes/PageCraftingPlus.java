/*
 * Draws one crafting recipe on a book page: a background, the ingredient grid, the result stack,
 * an optional second stack, and a shapeless icon with a tooltip for non-shaped recipes. The
 * superclass receives RecipeType.f_44107_ and supplies the book and parent fields used here for
 * drawing.
 */
package com.taltetro.patchouliplus.Book.Pages.Recipes;

import com.google.gson.annotations.SerializedName;
import com.mojang.blaze3d.systems.RenderSystem;
import com.taltetro.patchouliplus.Book.Gui.GUIBookPlus;
import com.taltetro.patchouliplus.Book.Pages.Abstract.Recipes.PageRecipeRegistryPlus;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;

public class PageCraftingPlus extends PageRecipeRegistryPlus<Recipe<?>> {

    /**
     * Gson maps this to the key crafting_toast_symbol; since it defaults to true, the stack from
     * m_8042_ is drawn unless the key sets it false.
     */
    @SerializedName("crafting_toast_symbol")
    protected boolean drawCraftingToastSymbol = true;

    public PageCraftingPlus() {
        super(RecipeType.f_44107_);
    }

    @Override
    protected void drawRecipe(GuiGraphics graphics, Recipe<?> recipe, int x, int y, int mouseX, int mouseY, boolean second) {
        var level = Minecraft.m_91087_().f_91073_;
        // Without a client level there is nothing to pass to the result lookup below, so nothing
        // at all is drawn.
        if (level == null) return;
        RenderSystem.enableBlend();

        // Non-shaped recipes wrap three per row; for example, with width 2, index 3 lands at x+23,
        // y+23.
        var width = recipe instanceof ShapedRecipe shaped ? shaped.m_44220_() : 3;
        var ingredients = recipe.m_7527_();

        GUIBookPlus.drawRecipesTexturePlus(graphics, this.book, x, y, 1, 101, 62);

        for (var i = 0; i < ingredients.size(); i++) {
            this.parent.renderIngredient(graphics, x + i % width * 19 + 4, y + i / width * 19 + 4, mouseX, mouseY, ingredients.get(i));
        }

        this.parent.renderItemStack(graphics, x + 81, y + 23, mouseX, mouseY, recipe.m_8043_(level.m_9598_()));

        if (this.drawCraftingToastSymbol) {
            this.parent.renderItemStack(graphics, x + 81, y + 42, mouseX, mouseY, recipe.m_8042_());
        }

        // Shapeless marker icon with tooltip
        if (!(recipe instanceof ShapedRecipe)) {
            var iconX = x + 64;
            var iconY = y + 2;
            graphics.m_280163_(this.book.craftingTexture, iconX, iconY, 0, 64, 11, 11, 128, 256);
            // The tooltip shows only while the mouse is inside the 11 by 11 icon.
            if (this.parent.isMouseInRelativeRange(mouseX, mouseY, iconX, iconY, 11, 11)) {
                this.parent.setTooltip(Component.m_237115_("patchouli.gui.lexicon.shapeless"));
            }
        }
    }

    @Override
    protected int getRecipeHeight(Recipe<?> recipe) {
        // The height is fixed and matches the 62 given to the background draw.
        return 62;
    }
}
