package net.minecraft.world.item.crafting;
// Stand-in for Minecraft's BlastingRecipe: a blast furnace recipe.
public class BlastingRecipe extends AbstractCookingRecipe {
	BlastingRecipe() { super(RecipeType.f_44109_, "blast_furnace"); }
}
