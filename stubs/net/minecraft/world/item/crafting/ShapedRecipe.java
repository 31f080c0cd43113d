package net.minecraft.world.item.crafting;
// Stand-in for Minecraft's ShapedRecipe: a grid of ingredients.
public class ShapedRecipe extends BaseRecipe implements CraftingRecipe {
	int width;

	ShapedRecipe() { super(RecipeType.f_44107_, "crafting_table"); }

	public int m_44220_() { return width; }
}
