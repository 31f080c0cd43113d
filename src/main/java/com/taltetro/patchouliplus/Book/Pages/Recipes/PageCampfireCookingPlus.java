/*
 * Specializes the shared processing recipe page for CampfireCookingRecipe, passing
 * RecipeType.f_44111_ to the parent constructor; it adds no further behavior.
 */
package com.taltetro.patchouliplus.Book.Pages.Recipes;

import com.taltetro.patchouliplus.Book.Pages.Abstract.Recipes.PageProcessingPlus;

import net.minecraft.world.item.crafting.CampfireCookingRecipe;
import net.minecraft.world.item.crafting.RecipeType;

public class PageCampfireCookingPlus extends PageProcessingPlus<CampfireCookingRecipe> {

    public PageCampfireCookingPlus() {
        super(RecipeType.f_44111_);
    }

}
