package net.minecraft.world.item.crafting;
// Stand-in for Minecraft's CraftingRecipe: a crafting table recipe.
public interface CraftingRecipe extends Recipe<Object> {
}
