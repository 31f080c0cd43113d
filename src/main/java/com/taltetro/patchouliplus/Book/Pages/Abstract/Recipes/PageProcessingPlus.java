/*
 * Draws a one-input processing recipe as a row of three slots: the first input, a middle station
 * ingredient, then the output. The superclass calls drawRecipe, which reads the inputs and output
 * from the recipe, picks one of two layouts from the stationBorder feature, and has the parent
 * render each slot.
 */
package com.taltetro.patchouliplus.Book.Pages.Abstract.Recipes;

import com.mojang.blaze3d.systems.RenderSystem;
import com.taltetro.patchouliplus.Book.Gui.GUIBookPlus;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CampfireCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public abstract class PageProcessingPlus<T extends Recipe<?>> extends PageRecipeRegistryPlus<T> {

	public PageProcessingPlus(RecipeType<T> recipeType) { super(recipeType); }

	// --- Template Method Implementation ---
	@Override
	protected void drawRecipe(final GuiGraphics graphics, final T recipe,
							  final int x, final int y,
							  final int mouseX, final int mouseY,
							  final boolean secondRecipe) {
		final Level level = Minecraft.m_91087_().f_91073_;
		// Computing the output needs a value taken from the level, so nothing is drawn until one
		// exists.
		if (level == null) {
			return;
		}
		final NonNullList<Ingredient> inputs = recipe.m_7527_();
		final ItemStack output = recipe.m_8043_(level.m_9598_());

		RenderSystem.enableBlend();

		// The bordered layout shifts the texture 3 pixels left and spaces the slots at x+1, x+40
		// and x+79 instead of x+4, x+40 and x+76.
		if (hasBooleanFeature(stationBorder, false)) {
			GUIBookPlus.drawRecipesTexturePlus(graphics, book, x - 3, y, 114, 102, 24);
			// Only the first input is drawn, so the recipe needs at least one.
			parent.renderIngredient(graphics, x + 1, y + 4, mouseX, mouseY, inputs.get(0));
			parent.renderIngredient(graphics, x + 40, y + 4, mouseX, mouseY, getToastSymbol(recipe));
			parent.renderItemStack(graphics, x + 79, y + 4, mouseX, mouseY, output);
		} else {
			GUIBookPlus.drawRecipesTexturePlus(graphics, book, x, y, 89, 96, 24);
			parent.renderIngredient(graphics, x + 4, y + 4, mouseX, mouseY, inputs.get(0));
			parent.renderIngredient(graphics, x + 40, y + 4, mouseX, mouseY, getToastSymbol(recipe));
			parent.renderItemStack(graphics, x + 76, y + 4, mouseX, mouseY, output);
		}
	}
	// Helper to determine what goes in the middle slot
	private Ingredient getToastSymbol(T currentRecipe) {
		// Campfire recipes show two alternatives in the middle slot: one derived from the recipe's
		// symbol stack, and one fixed item.
		if (currentRecipe instanceof CampfireCookingRecipe) {
			return Ingredient.m_43929_(
					currentRecipe.m_8042_().m_41720_().m_5456_(), // Campfire block
					Items.f_42782_
			);
		}
		return Ingredient.m_43927_(currentRecipe.m_8042_()); // Recipe's station symbol
	}
}
