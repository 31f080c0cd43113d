/*
 * Processing recipe page for StonecutterRecipe; PageProcessingPlus looks its recipe ids up under
 * the type f_44112_ given here.
 */
package com.taltetro.patchouliplus.Book.Pages.Recipes;

import com.taltetro.patchouliplus.Book.Pages.Abstract.Recipes.PageProcessingPlus;

import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.StonecutterRecipe;

public class PageStonecuttingPlus extends PageProcessingPlus<StonecutterRecipe> {
    public PageStonecuttingPlus() {
        super(RecipeType.f_44112_);
    }
}
