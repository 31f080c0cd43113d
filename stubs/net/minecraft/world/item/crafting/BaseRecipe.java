package net.minecraft.world.item.crafting;
// Stand-in internal (not in Minecraft): what the recipe stand-ins share.
import net.minecraft.core.*;
import net.minecraft.world.item.ItemStack;

abstract class BaseRecipe implements Recipe<Object> {
	private final RecipeType<?> type;
	private final ItemStack station;
	final NonNullList<Ingredient> ingredients = new NonNullList<>();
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

	public Ingredient getTemplate() { return template; }

	public Ingredient getBase() { return base; }

	public Ingredient getAddition() { return addition; }
}
