package net.minecraft.world.item.crafting;
// Stand-in for Minecraft's ShapelessRecipe: crafting in any order.
public class ShapelessRecipe extends BaseRecipe implements CraftingRecipe {
	ShapelessRecipe() { super(RecipeType.f_44107_, "crafting_table"); }
}
