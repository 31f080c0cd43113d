package net.minecraft.world.item.crafting;
// Stand-in for Minecraft's SmithingRecipe: a smithing table recipe.
public interface SmithingRecipe extends Recipe<Object> {
}
