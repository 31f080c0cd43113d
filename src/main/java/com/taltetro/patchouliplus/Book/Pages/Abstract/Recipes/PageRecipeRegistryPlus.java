/*
 * Recipe page base that loads recipes of one fixed type, given to the constructor, through
 * findRecipe and gives every recipe a height of 24. Each found recipe's result stack is added to
 * the entry as relevant to this page number; a missing recipe adds nothing and yields null, which
 * PageRecipePlus drops.
 */
package com.taltetro.patchouliplus.Book.Pages.Abstract.Recipes;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

import vazkii.patchouli.client.book.BookContentsBuilder;
import vazkii.patchouli.client.book.BookEntry;

public abstract class PageRecipeRegistryPlus<T extends Recipe<?>> extends PageRecipePlus<T> {
	private final RecipeType<? extends T> recipeType;

	public PageRecipeRegistryPlus(RecipeType<? extends T> recipeType) { this.recipeType = recipeType; }

	@Override
	protected T loadRecipe(Level level, BookContentsBuilder builder, BookEntry entry, ResourceLocation resource) {
		T found = findRecipe(level, recipeType, resource);
		if (found != null) entry.addRelevantStack(builder, found.m_8043_(level.m_9598_()), pageNum);
		return found;
	}

	@Override
	protected int getRecipeHeight(T recipe) { return 24; }
}
