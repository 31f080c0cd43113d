package net.minecraft.world.item.crafting;
// Stand-in for Minecraft's CampfireCookingRecipe: a campfire recipe.
public class CampfireCookingRecipe extends AbstractCookingRecipe {
	CampfireCookingRecipe() { super(RecipeType.f_44111_, "campfire"); }
}
