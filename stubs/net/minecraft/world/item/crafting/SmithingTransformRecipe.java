package net.minecraft.world.item.crafting;
// Stand-in for Minecraft's SmithingTransformRecipe, with Patchouli's accessor mixin.
import vazkii.patchouli.mixin.AccessorSmithingTransformRecipe;

public class SmithingTransformRecipe extends BaseRecipe implements SmithingRecipe, AccessorSmithingTransformRecipe {
	SmithingTransformRecipe() { super(RecipeType.f_44113_, "smithing_table"); }

	public Ingredient getTemplate() { return template; }

	public Ingredient getBase() { return base; }

	public Ingredient getAddition() { return addition; }
}
