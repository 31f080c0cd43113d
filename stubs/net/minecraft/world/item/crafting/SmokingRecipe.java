package net.minecraft.world.item.crafting;
// Stand-in for Minecraft's SmokingRecipe: a smoker recipe.
public class SmokingRecipe extends AbstractCookingRecipe {
	SmokingRecipe() { super(RecipeType.f_44110_, "smoker"); }
}
