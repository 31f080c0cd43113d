package net.minecraftforge.common.brewing;
// Stand-in for Forge's BrewingRecipeRegistry: vanilla mixes.
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.PotionUtils;

public class BrewingRecipeRegistry {
	/**
	 * Only these mixes are known here, plus redstone and glowstone giving long_ and strong_
	 * variants. Forge also defers to vanilla PotionBrewing's full table and to registered recipes.
	 */
	private static final Map<String, String> MIXES = Map.of("water nether_wart", "awkward", "awkward sugar", "swiftness",
			"awkward blaze_powder", "strength", "awkward glistering_melon_slice", "healing", "awkward golden_carrot", "night_vision",
			"potion gunpowder", "splash_potion", "splash_potion dragon_breath", "lingering_potion");

	private static String name(ItemStack stack) { return stack.m_41720_().toString().replace("minecraft:", ""); }

	public static boolean isValidIngredient(ItemStack stack) {
		return " nether_wart sugar blaze_powder glistering_melon_slice golden_carrot redstone glowstone_dust gunpowder dragon_breath "
				.contains(" " + name(stack) + " ");
	}

	public static ItemStack getOutput(ItemStack input, ItemStack ingredient) {
		var item = input.m_41720_();
		if (!List.of(Items.f_42589_, Items.f_42736_, Items.f_42739_).contains(item)) return ItemStack.f_41583_;
		var potion = BuiltInRegistries.f_256980_.m_7981_(PotionUtils.m_43579_(input)).m_135815_();
		var ing = name(ingredient);
		var container = MIXES.get(name(input) + " " + ing);
		if (container != null) item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(container));
		else potion = ing.equals("redstone") ? "long_" + potion : ing.equals("glowstone_dust") ? "strong_" + potion
				: MIXES.getOrDefault(potion + " " + ing, "-");
		var out = new ResourceLocation(potion);
		return BuiltInRegistries.f_256980_.m_7804_(out)
				? PotionUtils.m_43549_(new ItemStack(item), BuiltInRegistries.f_256980_.m_7745_(out)) : ItemStack.f_41583_;
	}
}
