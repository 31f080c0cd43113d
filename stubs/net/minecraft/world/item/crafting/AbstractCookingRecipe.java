package net.minecraft.world.item.crafting;
// Stand-in for Minecraft's AbstractCookingRecipe: cooking.
public abstract class AbstractCookingRecipe extends BaseRecipe {
	AbstractCookingRecipe(RecipeType<?> type, String station) { super(type, station); }
}
