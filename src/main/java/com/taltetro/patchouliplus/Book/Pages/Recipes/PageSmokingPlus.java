/*
 * Processing recipe page for SmokingRecipe; PageProcessingPlus looks its recipe ids up under the
 * type f_44110_ given here.
 */
package com.taltetro.patchouliplus.Book.Pages.Recipes;

import com.taltetro.patchouliplus.Book.Pages.Abstract.Recipes.PageProcessingPlus;

import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmokingRecipe;

public class PageSmokingPlus extends PageProcessingPlus<SmokingRecipe> {
    public PageSmokingPlus() {
        super(RecipeType.f_44110_);
    }
}
