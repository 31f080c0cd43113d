package vazkii.patchouli.mixin;
// Stand-in for Patchouli's smithing trim accessor.
import net.minecraft.world.item.crafting.Ingredient;

public interface AccessorSmithingTrimRecipe {
	Ingredient getTemplate();

	Ingredient getBase();

	Ingredient getAddition();
}
