package vazkii.patchouli.mixin;
// Stand-in for Patchouli's smithing transform accessor.
import net.minecraft.world.item.crafting.Ingredient;

public interface AccessorSmithingTransformRecipe {
	Ingredient getTemplate();

	Ingredient getBase();

	Ingredient getAddition();
}
