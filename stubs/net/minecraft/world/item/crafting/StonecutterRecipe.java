package net.minecraft.world.item.crafting;
// Stand-in for Minecraft's StonecutterRecipe: a stonecutter recipe.
public class StonecutterRecipe extends BaseRecipe {
	StonecutterRecipe() { super(RecipeType.f_44112_, "stonecutter"); }
}
