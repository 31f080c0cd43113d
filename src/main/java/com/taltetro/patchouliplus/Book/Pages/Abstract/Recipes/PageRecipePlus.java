/*
 * Base for recipe pages that show up to two recipes, named by the recipe and recipe2 ids and
 * stacked under the page's item area. build turns each non-null id into a recipe through the
 * subclass's loadRecipe and drops ids that load nothing. render draws the recipes from getY
 * downward, each one getRecipeHeight plus a separation below the last, and getTextY adds the same
 * amounts, so the text starts below the last recipe.
 */
package com.taltetro.patchouliplus.Book.Pages.Abstract.Recipes;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.taltetro.patchouliplus.Book.Pages.Abstract.PageWithItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

import vazkii.patchouli.api.PatchouliAPI;
import vazkii.patchouli.client.book.BookContentsBuilder;
import vazkii.patchouli.client.book.BookEntry;

public abstract class PageRecipePlus<T> extends PageWithItem {
	protected static final int RECIPE_START_X = 9;

	protected ResourceLocation recipe, recipe2;
	@SerializedName("station_border")
	protected JsonElement stationBorder;

	/**
	 * Transient, so Gson leaves it out of the page JSON; build fills it.
	 */
	protected transient List<T> recipes = new ArrayList<>();

	@Override
	public void build(Level level, BookEntry entry, BookContentsBuilder builder, int pageNum) {
		super.build(level, entry, builder, pageNum);
		// Replaced rather than cleared on each build, so a rebuild does not append the same
		// recipes twice.
		recipes = new ArrayList<>();
		for (ResourceLocation id : new ResourceLocation[] { recipe, recipe2 }) {
			T loaded = id == null ? null : loadRecipe(level, builder, entry, id);
			if (loaded != null) recipes.add(loaded);
		}
	}

	@Override
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float pticks) {
		int y = getY();
		for (int i = 0; i < recipes.size(); i++) {
			// The last argument is true only for the second recipe, so a subclass can draw it
			// differently.
			drawRecipe(graphics, recipes.get(i), RECIPE_START_X, y, mouseX, mouseY, i > 0);
			y += getRecipeHeight(recipes.get(i)) + SLOT_SEPARATION_Y;
		}
		super.render(graphics, mouseX, mouseY, pticks);
	}

	@Override
	public int getTextY() {
		// With no recipes, one separation is added; with two recipes 24 high and a separation of
		// s, the text moves down by 48 + 2s.
		int y = super.getTextY() + (recipes.isEmpty() ? SLOT_SEPARATION_Y : 0);
		for (T loaded : recipes) y += getRecipeHeight(loaded) + SLOT_SEPARATION_Y;
		return y;
	}

	// The recipe of that id and type, or null with a warning
	@SuppressWarnings("unchecked")
	protected static <R> R findRecipe(Level level, RecipeType<?> type, ResourceLocation id) {
		// The recipe type is compared by identity, so an id that names a recipe of another type
		// counts as not found and only logs a warning.
		R found = (R) level.m_7465_().m_44043_(id).filter(r -> r.m_6671_() == type).orElse(null);
		if (found == null) PatchouliAPI.LOGGER.warn("Recipe {} (of type {}) not found", id, type);
		return found;
	}

	protected abstract T loadRecipe(Level level, BookContentsBuilder builder, BookEntry entry, ResourceLocation resource);

	protected abstract void drawRecipe(GuiGraphics graphics, T recipe, int x, int y, int mouseX, int mouseY, boolean second);

	protected abstract int getRecipeHeight(T recipe);
}
