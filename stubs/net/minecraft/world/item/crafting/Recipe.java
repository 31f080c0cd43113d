package net.minecraft.world.item.crafting;
// Stand-in for Minecraft's Recipe: ingredients, result, station.
import net.minecraft.core.*;
import net.minecraft.world.item.ItemStack;

public interface Recipe<C> {
	NonNullList<Ingredient> m_7527_();

	ItemStack m_8043_(RegistryAccess registries);

	ItemStack m_8042_();

	RecipeType<?> m_6671_();
}
