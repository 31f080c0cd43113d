package net.minecraft.world.item.crafting;
// Stand-in for Minecraft's SmithingTrimRecipe: an armour trim.
import vazkii.patchouli.mixin.AccessorSmithingTrimRecipe;

/**
 * In the game, a mixin adds this interface instead.
 */
public class SmithingTrimRecipe extends BaseRecipe implements SmithingRecipe, AccessorSmithingTrimRecipe {
	SmithingTrimRecipe() { super(RecipeType.f_44113_, "smithing_table"); }
}
