package vazkii.patchouli.mixin;
// Stand-in for Patchouli's accessor mixin on SmithingTrimRecipe: its ingredients.
import net.minecraft.world.item.crafting.Ingredient;

public interface AccessorSmithingTrimRecipe {
	Ingredient getTemplate();

	Ingredient getBase();

	Ingredient getAddition();
}
