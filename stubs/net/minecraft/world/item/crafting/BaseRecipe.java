package net.minecraft.world.item.crafting;
// Stand-in internal (no such Minecraft class): what every recipe stand-in holds, set by RecipeManager.
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

abstract class BaseRecipe implements Recipe<Object> {
	private final RecipeType<?> type;
	private final ItemStack station;
	final NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
	ResourceLocation id;
	ItemStack result;
	Ingredient template, base, addition;

	BaseRecipe(RecipeType<?> type, String station) {
		this.type = type;
		this.station = Ingredient.parse(station).m_43908_()[0];
	}

	public NonNullList<Ingredient> m_7527_() { return ingredients; }

	public ItemStack m_8043_(RegistryAccess registries) { return result; }

	public ItemStack m_8042_() { return station; }

	public RecipeType<?> m_6671_() { return type; }

	public ResourceLocation m_6423_() { return id; }
}
