package net.minecraft.world.item.crafting;
// Stand-in for Minecraft's SmithingTrimRecipe, with Patchouli's accessor mixin.
import vazkii.patchouli.mixin.AccessorSmithingTrimRecipe;

public class SmithingTrimRecipe extends BaseRecipe implements SmithingRecipe, AccessorSmithingTrimRecipe {
	SmithingTrimRecipe() { super(RecipeType.f_44113_, "smithing_table"); }

	public Ingredient getTemplate() { return template; }

	public Ingredient getBase() { return base; }

	public Ingredient getAddition() { return addition; }
}
