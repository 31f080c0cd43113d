/*
 * findRecipe gives null, with a warning, for an id that is missing or whose recipe is not of type
 * f_44113_, and then no recipe is loaded for it. Otherwise the id goes to
 * PageMultiRecipePlus.loadRecipe, which looks it up again for its own drawing.
 */
package com.taltetro.patchouliplus.Book.Pages.Recipes;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

import vazkii.patchouli.client.book.BookContentsBuilder;
import vazkii.patchouli.client.book.BookEntry;

// A recipe page restricted to smithing recipes: drawing and options come from PageMultiRecipePlus
public class PageSmithingPlus extends PageMultiRecipePlus {
    @Override
    protected Recipe<?> loadRecipe(Level level, BookContentsBuilder builder, BookEntry entry, ResourceLocation resource) {
        return findRecipe(level, RecipeType.f_44113_, resource) == null ? null : super.loadRecipe(level, builder, entry, resource);
    }
}
