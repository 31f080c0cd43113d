package net.minecraft.world.item.crafting;
// Stand-in for Minecraft's SmeltingRecipe: a furnace recipe.
public class SmeltingRecipe extends AbstractCookingRecipe {
	SmeltingRecipe() { super(RecipeType.f_44108_, "furnace"); }
}
