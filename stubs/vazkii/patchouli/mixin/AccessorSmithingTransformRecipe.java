package vazkii.patchouli.mixin;
// Stand-in for Patchouli's accessor mixin on SmithingTransformRecipe: its ingredients.
import net.minecraft.world.item.crafting.Ingredient;

public interface AccessorSmithingTransformRecipe {
	Ingredient getTemplate();

	Ingredient getBase();

	Ingredient getAddition();
}
