package net.minecraft.world.item.crafting;
// Stand-in for Minecraft's SmithingTransformRecipe: an upgrade.
import vazkii.patchouli.mixin.AccessorSmithingTransformRecipe;

/**
 * Gets the accessor by inheritance here; Patchouli adds it to Minecraft's class by mixin.
 */
public class SmithingTransformRecipe extends BaseRecipe implements SmithingRecipe, AccessorSmithingTransformRecipe {
	SmithingTransformRecipe() { super(RecipeType.f_44113_, "smithing_table"); }
}
