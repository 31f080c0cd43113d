/*
 * Specializes the shared processing recipe page for BlastingRecipe, handing RecipeType.f_44109_ to
 * the parent constructor as its recipe type.
 */
package com.taltetro.patchouliplus.Book.Pages.Recipes;

import com.taltetro.patchouliplus.Book.Pages.Abstract.Recipes.PageProcessingPlus;

import net.minecraft.world.item.crafting.BlastingRecipe;
import net.minecraft.world.item.crafting.RecipeType;

public class PageBlastingPlus extends PageProcessingPlus<BlastingRecipe> {
    public PageBlastingPlus() {
        super(RecipeType.f_44109_);
    }
}
