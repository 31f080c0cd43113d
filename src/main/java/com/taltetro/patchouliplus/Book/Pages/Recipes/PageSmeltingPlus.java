/*
 * Narrows the generic processing-recipe page to SmeltingRecipe and fixes the recipe type the base
 * class uses.
 */
package com.taltetro.patchouliplus.Book.Pages.Recipes;

import com.taltetro.patchouliplus.Book.Pages.Abstract.Recipes.PageProcessingPlus;

import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmeltingRecipe;

public class PageSmeltingPlus extends PageProcessingPlus<SmeltingRecipe> {

    public PageSmeltingPlus() {
        // The recipe type is set once, here, with no arguments taken.
        super(RecipeType.f_44108_);
    }

}
