/*
 * Shows a recipe on a book page, drawing it as a cooking or stonecutting row, a crafting grid or a
 * smithing layout according to the recipe's class. loadRecipe looks up the recipe by id, rejects
 * any type not in ALLOWED and registers a relevant stack for the entry at pageNum. drawRecipe then
 * hands the recipe to one of three private drawers, and getRecipeHeight returns the height that
 * matches each drawer's background. Three JSON flags declared here, along with the inherited
 * stationBorder and alignment, pick the background variant and the slot offsets. The smithing
 * getters read the base, addition and template through accessor interfaces.
 */
package com.taltetro.patchouliplus.Book.Pages.Recipes;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.mojang.blaze3d.systems.RenderSystem;
import com.taltetro.patchouliplus.Book.Gui.GUIBookPlus;
import com.taltetro.patchouliplus.Book.Pages.Abstract.Recipes.PageRecipePlus;

import java.util.Optional;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.item.crafting.SmithingRecipe;
import net.minecraft.world.item.crafting.SmithingTransformRecipe;
import net.minecraft.world.item.crafting.SmithingTrimRecipe;
import net.minecraft.world.item.crafting.StonecutterRecipe;
import net.minecraft.world.level.Level;

import vazkii.patchouli.api.PatchouliAPI;
import vazkii.patchouli.client.book.BookContentsBuilder;
import vazkii.patchouli.client.book.BookEntry;
import vazkii.patchouli.mixin.AccessorSmithingTransformRecipe;
import vazkii.patchouli.mixin.AccessorSmithingTrimRecipe;

public class PageMultiRecipePlus extends PageRecipePlus<Recipe<?>> {
    /**
     * Used both as the crafting background's height and as the height reported for crafting
     * recipes, so changing it keeps the two in step.
     */
    private static final int CRAFTING_HEIGHT = 62;
    /**
     * Shared by every smithing background variant and by getRecipeHeight, so all smithing layouts
     * reserve the same vertical space.
     */
    private static final int SMITHING_HEIGHT = 43;

    /**
     * Read through hasBooleanFeature with true as the second argument, while every other flag here
     * passes false; drawCrafting draws its m_8042_ stack only when the check passes.
     */
    @SerializedName("crafting_toast_symbol")
    protected JsonElement drawCraftingToastSymbol;
    /**
     * Read only by the CENTER branch of drawSmithing, where it swaps the rows of the base and
     * addition slots; the LEFT branch ignores it.
     */
    @SerializedName("invert_ingredients")
    protected JsonElement invertIngredients;
    /**
     * When the check passes, drawSmithing uses a wider background that starts further left and
     * moves the template into a middle slot at y + 13.
     */
    @SerializedName("ingredient_smithing_template")
    protected JsonElement smithingTemplateAsIngredient;

    /**
     * Only recipes whose type is in this set get past loadRecipe. Set.of holds seven entries here
     * and would throw at class load if any two were equal.
     */
    private static final Set<RecipeType<?>> ALLOWED = Set.of(
            RecipeType.f_44107_,
            RecipeType.f_44113_,
            RecipeType.f_44108_,
            RecipeType.f_44109_,
            RecipeType.f_44110_,
            RecipeType.f_44111_,
            RecipeType.f_44112_
    );

    /**
     * Each failed check returns null and the only side effect is a log warning;
     * entry.addRelevantStack is called only for a recipe that passes both checks.
     */
    @Override
    protected Recipe<?> loadRecipe(Level level, BookContentsBuilder builder, BookEntry entry, ResourceLocation resource) {
        // Returns null before any lookup when there is no id to resolve or no level to resolve it
        // against.
        if (resource == null || level == null) return null;

        // The lookup returns an Optional; an empty result means no recipe exists under this id.
        Optional<? extends Recipe<?>> optional = level.m_7465_().m_44043_(resource);
        if (optional.isEmpty()) {
            PatchouliAPI.LOGGER.warn("Recipe {} not found", resource);
            return null;
        }

        Recipe<?> recipe = optional.get();
        // The type is checked against ALLOWED, not the Java class, so a recipe of some other type
        // is refused here even if drawRecipe could draw its class.
        if (!ALLOWED.contains(recipe.m_6671_())) {
            PatchouliAPI.LOGGER.warn("Recipe {} has an unsupported type: {}", resource, recipe.m_6671_());
            return null;
        }

        // Registers the same m_8043_ stack that every drawer puts in its last slot, tagged with
        // this page's number.
        entry.addRelevantStack(builder, recipe.m_8043_(level.m_9598_()), pageNum);

        return recipe;
    }

    /**
     * Draws nothing, and leaves blending unchanged, when no level is available. Cooking and
     * stonecutting are tested first and then crafting and smithing; a recipe of any other class
     * enables blending but draws nothing.
     */
    @Override
    protected void drawRecipe(GuiGraphics graphics, Recipe<?> recipe, int x, int y, int mouseX, int mouseY, boolean second) {
        Level level = Minecraft.m_91087_().f_91073_;
        if (level == null) return;
        RenderSystem.enableBlend();

        if (recipe instanceof AbstractCookingRecipe || recipe instanceof StonecutterRecipe) {
            drawProcessing(graphics, recipe, level, x, y, mouseX, mouseY);
        } else if (recipe instanceof CraftingRecipe crafting) {
            drawCrafting(graphics, crafting, level, x, y, mouseX, mouseY);
        } else if (recipe instanceof SmithingRecipe smithing) {
            drawSmithing(graphics, smithing, level, x, y, mouseX, mouseY);
        }
    }

    /**
     * Every class that is neither crafting nor smithing gets 24, the height of the background that
     * drawProcessing draws.
     */
    @Override
    protected int getRecipeHeight(Recipe<?> recipe) {
        if (recipe instanceof CraftingRecipe) {
            return CRAFTING_HEIGHT;
        } else if (recipe instanceof SmithingRecipe) {
            return SMITHING_HEIGHT;
        } else {
            return 24;
        }
    }

    /**
     * Ingredients are read only at index 0, so the early return is what keeps get(0) from throwing
     * on an empty list. Both variants use a height of 24 and three slots at y + 4. The bordered
     * background starts 3 px to the left, so its slots sit at 1, 40 and 79 instead of 4, 40 and
     * 76.
     */
    private void drawProcessing(GuiGraphics graphics, Recipe<?> recipe, Level level, int x, int y, int mouseX, int mouseY) {
        if (recipe.m_7527_().isEmpty()) return;

        if (hasBooleanFeature(stationBorder, false)) {
            GUIBookPlus.drawRecipesTexturePlus(graphics, book, x - 3, y, 114, 102, 24);

            parent.renderIngredient(graphics, x + 1, y + 4, mouseX, mouseY, recipe.m_7527_().get(0));

            parent.renderItemStack(graphics, x + 40, y + 4, mouseX, mouseY, recipe.m_8042_());

            parent.renderItemStack(graphics, x + 79, y + 4, mouseX, mouseY, recipe.m_8043_(level.m_9598_()));
        } else {
            GUIBookPlus.drawRecipesTexturePlus(graphics, book, x, y, 89, 96, 24);

            parent.renderIngredient(graphics, x + 4, y + 4, mouseX, mouseY, recipe.m_7527_().get(0));

            parent.renderItemStack(graphics, x + 40, y + 4, mouseX, mouseY, recipe.m_8042_());

            parent.renderItemStack(graphics, x + 76, y + 4, mouseX, mouseY, recipe.m_8043_(level.m_9598_()));
        }
    }

    /**
     * Shaped recipes supply their own grid width and every other crafting recipe is laid out three
     * wide. Slot i goes to column i % width and row i / width on a 19 px pitch with a 4 px inset.
     * For example, with width 2, i = 3 gives column 1 and row 1, which is drawn at x + 23, y + 23.
     */
    private void drawCrafting(GuiGraphics graphics, CraftingRecipe recipe, Level level, int x, int y, int mouseX, int mouseY) {
        int width = recipe instanceof ShapedRecipe shaped ? shaped.m_44220_() : 3;
        NonNullList<Ingredient> ingredients = recipe.m_7527_();

        GUIBookPlus.drawRecipesTexturePlus(graphics, book, x, y, 1, 101, CRAFTING_HEIGHT);

        for (int i = 0; i < ingredients.size(); i++) {
            parent.renderIngredient(graphics, x + (i % width) * 19 + 4, y + (i / width) * 19 + 4, mouseX, mouseY, ingredients.get(i));
        }

        // The m_8043_ stack sits on the right at y + 23, and the optional m_8042_ stack goes 19 px
        // below it at y + 42.
        parent.renderItemStack(graphics, x + 81, y + 23, mouseX, mouseY, recipe.m_8043_(level.m_9598_()));

        if (hasBooleanFeature(drawCraftingToastSymbol, true)) {
            parent.renderItemStack(graphics, x + 81, y + 42, mouseX, mouseY, recipe.m_8042_());
        }

        // Only recipes that are not shaped get the 11 by 11 marker at x + 64, y + 2, which is cut
        // from the book's crafting texture. Hovering over that same square sets the shapeless
        // tooltip.
        if (!(recipe instanceof ShapedRecipe)) {
            int drawX = x + 64;
            int drawY = y + 2;

            graphics.m_280163_(book.craftingTexture, drawX, drawY, 0.0F, 64.0F, 11, 11, 128, 256);
            if (parent.isMouseInRelativeRange(mouseX, mouseY, drawX, drawY, 11, 11)) {
                parent.setTooltip(Component.m_237115_("patchouli.gui.lexicon.shapeless"));
            }
        }
    }

    /**
     * alignment picks the branch and only LEFT and CENTER draw anything. Within a branch,
     * stationBorder and smithingTemplateAsIngredient choose one of four backgrounds, all
     * SMITHING_HEIGHT tall. The base and addition share one column, at y + 4 and y + 23. Without
     * the template flag, the template and the m_8042_ stack share a second column. With it, the
     * template moves into the middle at y + 13 and the m_8042_ stack moves to x + 50.
     */
    private void drawSmithing(GuiGraphics graphics, SmithingRecipe recipe, Level level, int x, int y, int mouseX, int mouseY) {
        switch (alignment) {
            case LEFT -> {
                // The bordered backgrounds start further left than the plain ones: 3 px without
                // the template flag and 12 px with it. Every slot shifts to match, for example the
                // m_8043_ stack moves from x + 76 to x + 79.
                if (hasBooleanFeature(stationBorder, false)) {
                    if (hasBooleanFeature(smithingTemplateAsIngredient, false)) {
                        GUIBookPlus.drawRecipesTexturePlus(graphics, book, x - 12, y, 315, 121, SMITHING_HEIGHT);

                        parent.renderIngredient(graphics, x - 8, y + 4, mouseX, mouseY, getBase(recipe));

                        parent.renderIngredient(graphics, x - 8, y + 23, mouseX, mouseY, getAddition(recipe));

                        parent.renderIngredient(graphics, x + 11, y + 13, mouseX, mouseY, getTemplate(recipe));

                        parent.renderItemStack(graphics, x + 50, y + 13, mouseX, mouseY, recipe.m_8042_());

                        parent.renderItemStack(graphics, x + 89, y + 13, mouseX, mouseY, recipe.m_8043_(level.m_9598_()));
                    } else {
                        GUIBookPlus.drawRecipesTexturePlus(graphics, book, x - 3, y, 227, 102, SMITHING_HEIGHT);

                        parent.renderIngredient(graphics, x + 1, y + 4, mouseX, mouseY, getBase(recipe));

                        parent.renderIngredient(graphics, x + 1, y + 23, mouseX, mouseY, getAddition(recipe));

                        parent.renderIngredient(graphics, x + 40, y + 4, mouseX, mouseY, getTemplate(recipe));

                        parent.renderItemStack(graphics, x + 40, y + 23, mouseX, mouseY, recipe.m_8042_());

                        parent.renderItemStack(graphics, x + 79, y + 13, mouseX, mouseY, recipe.m_8043_(level.m_9598_()));
                    }
                } else {
                    // The plain template layout starts 9 px left of x, so the base and addition
                    // sit at x - 5 and the template sits at x + 14.
                    if (hasBooleanFeature(smithingTemplateAsIngredient, false)) {
                        GUIBookPlus.drawRecipesTexturePlus(graphics, book, x - 9, y, 271, 115, SMITHING_HEIGHT);

                        parent.renderIngredient(graphics, x - 5, y + 4, mouseX, mouseY, getBase(recipe));

                        parent.renderIngredient(graphics, x - 5, y + 23, mouseX, mouseY, getAddition(recipe));

                        parent.renderIngredient(graphics, x + 14, y + 13, mouseX, mouseY, getTemplate(recipe));

                        parent.renderItemStack(graphics, x + 50, y + 13, mouseX, mouseY, recipe.m_8042_());

                        parent.renderItemStack(graphics, x + 86, y + 13, mouseX, mouseY, recipe.m_8043_(level.m_9598_()));
                    } else {
                        GUIBookPlus.drawRecipesTexturePlus(graphics, book, x, y, 139, 96, SMITHING_HEIGHT);

                        parent.renderIngredient(graphics, x + 4, y + 4, mouseX, mouseY, getBase(recipe));

                        parent.renderIngredient(graphics, x + 4, y + 23, mouseX, mouseY, getAddition(recipe));

                        parent.renderIngredient(graphics, x + 40, y + 4, mouseX, mouseY, getTemplate(recipe));

                        parent.renderItemStack(graphics, x + 40, y + 23, mouseX, mouseY, recipe.m_8042_());

                        parent.renderItemStack(graphics, x + 76, y + 13, mouseX, mouseY, recipe.m_8043_(level.m_9598_()));
                    }
                }
            }
            // The branches that are not inverted draw the same backgrounds and coordinates as
            // LEFT. Only the inverted branches differ, and they put the addition at y + 4 and the
            // base at y + 23.
            case CENTER -> {
                if (hasBooleanFeature(stationBorder, false)) {
                    if (hasBooleanFeature(invertIngredients, false)) {
                        if (hasBooleanFeature(smithingTemplateAsIngredient, false)) {
                            GUIBookPlus.drawRecipesTexturePlus(graphics, book, x - 12, y, 315, 121, SMITHING_HEIGHT);

                            parent.renderIngredient(graphics, x - 8, y + 23, mouseX, mouseY, getBase(recipe));

                            parent.renderIngredient(graphics, x - 8, y + 4, mouseX, mouseY, getAddition(recipe));

                            parent.renderIngredient(graphics, x + 11, y + 13, mouseX, mouseY, getTemplate(recipe));

                            parent.renderItemStack(graphics, x + 50, y + 13, mouseX, mouseY, recipe.m_8042_());

                            parent.renderItemStack(graphics, x + 89, y + 13, mouseX, mouseY, recipe.m_8043_(level.m_9598_()));
                        } else {
                            GUIBookPlus.drawRecipesTexturePlus(graphics, book, x - 3, y, 227, 102, SMITHING_HEIGHT);

                            parent.renderIngredient(graphics, x + 1, y + 23, mouseX, mouseY, getBase(recipe));

                            parent.renderIngredient(graphics, x + 1, y + 4, mouseX, mouseY, getAddition(recipe));

                            parent.renderIngredient(graphics, x + 40, y + 4, mouseX, mouseY, getTemplate(recipe));

                            parent.renderItemStack(graphics, x + 40, y + 23, mouseX, mouseY, recipe.m_8042_());

                            parent.renderItemStack(graphics, x + 79, y + 13, mouseX, mouseY, recipe.m_8043_(level.m_9598_()));
                        }
                    } else {
                        if (hasBooleanFeature(smithingTemplateAsIngredient, false)) {
                            GUIBookPlus.drawRecipesTexturePlus(graphics, book, x - 12, y, 315, 121, SMITHING_HEIGHT);

                            parent.renderIngredient(graphics, x - 8, y + 4, mouseX, mouseY, getBase(recipe));

                            parent.renderIngredient(graphics, x - 8, y + 23, mouseX, mouseY, getAddition(recipe));

                            parent.renderIngredient(graphics, x + 11, y + 13, mouseX, mouseY, getTemplate(recipe));

                            parent.renderItemStack(graphics, x + 50, y + 13, mouseX, mouseY, recipe.m_8042_());

                            parent.renderItemStack(graphics, x + 89, y + 13, mouseX, mouseY, recipe.m_8043_(level.m_9598_()));
                        } else {
                            GUIBookPlus.drawRecipesTexturePlus(graphics, book, x - 3, y, 227, 102, SMITHING_HEIGHT);

                            parent.renderIngredient(graphics, x + 1, y + 4, mouseX, mouseY, getBase(recipe));

                            parent.renderIngredient(graphics, x + 1, y + 23, mouseX, mouseY, getAddition(recipe));

                            parent.renderIngredient(graphics, x + 40, y + 4, mouseX, mouseY, getTemplate(recipe));

                            parent.renderItemStack(graphics, x + 40, y + 23, mouseX, mouseY, recipe.m_8042_());

                            parent.renderItemStack(graphics, x + 79, y + 13, mouseX, mouseY, recipe.m_8043_(level.m_9598_()));
                        }
                    }
                } else {
                    // Same plain backgrounds and slot positions as the LEFT branch, apart from the
                    // base and addition rows swapping when the recipe is inverted.
                    if (hasBooleanFeature(invertIngredients, false)) {
                        if (hasBooleanFeature(smithingTemplateAsIngredient, false)) {
                            GUIBookPlus.drawRecipesTexturePlus(graphics, book, x - 9, y, 271, 115, SMITHING_HEIGHT);

                            parent.renderIngredient(graphics, x - 5, y + 23, mouseX, mouseY, getBase(recipe));

                            parent.renderIngredient(graphics, x - 5, y + 4, mouseX, mouseY, getAddition(recipe));

                            parent.renderIngredient(graphics, x + 14, y + 13, mouseX, mouseY, getTemplate(recipe));

                            parent.renderItemStack(graphics, x + 50, y + 13, mouseX, mouseY, recipe.m_8042_());

                            parent.renderItemStack(graphics, x + 86, y + 13, mouseX, mouseY, recipe.m_8043_(level.m_9598_()));
                        } else {
                            GUIBookPlus.drawRecipesTexturePlus(graphics, book, x, y, 139, 96, SMITHING_HEIGHT);

                            parent.renderIngredient(graphics, x + 4, y + 23, mouseX, mouseY, getBase(recipe));

                            parent.renderIngredient(graphics, x + 4, y + 4, mouseX, mouseY, getAddition(recipe));

                            parent.renderIngredient(graphics, x + 40, y + 4, mouseX, mouseY, getTemplate(recipe));

                            parent.renderItemStack(graphics, x + 40, y + 23, mouseX, mouseY, recipe.m_8042_());

                            parent.renderItemStack(graphics, x + 76, y + 13, mouseX, mouseY, recipe.m_8043_(level.m_9598_()));
                        }
                    } else {
                        if (hasBooleanFeature(smithingTemplateAsIngredient, false)) {
                            GUIBookPlus.drawRecipesTexturePlus(graphics, book, x - 9, y, 271, 115, SMITHING_HEIGHT);

                            parent.renderIngredient(graphics, x - 5, y + 4, mouseX, mouseY, getBase(recipe));

                            parent.renderIngredient(graphics, x - 5, y + 23, mouseX, mouseY, getAddition(recipe));

                            parent.renderIngredient(graphics, x + 14, y + 13, mouseX, mouseY, getTemplate(recipe));

                            parent.renderItemStack(graphics, x + 50, y + 13, mouseX, mouseY, recipe.m_8042_());

                            parent.renderItemStack(graphics, x + 86, y + 13, mouseX, mouseY, recipe.m_8043_(level.m_9598_()));
                        } else {
                            GUIBookPlus.drawRecipesTexturePlus(graphics, book, x, y, 139, 96, SMITHING_HEIGHT);

                            parent.renderIngredient(graphics, x + 4, y + 4, mouseX, mouseY, getBase(recipe));

                            parent.renderIngredient(graphics, x + 4, y + 23, mouseX, mouseY, getAddition(recipe));

                            parent.renderIngredient(graphics, x + 40, y + 4, mouseX, mouseY, getTemplate(recipe));

                            parent.renderItemStack(graphics, x + 40, y + 23, mouseX, mouseY, recipe.m_8042_());

                            parent.renderItemStack(graphics, x + 76, y + 13, mouseX, mouseY, recipe.m_8043_(level.m_9598_()));
                        }
                    }
                }
            }
        }
    }

    /**
     * Trim and transform recipes expose their base through accessor interfaces. Any other smithing
     * recipe gets the shared f_43901_ constant, so the slot still receives an Ingredient.
     */
    private Ingredient getBase(SmithingRecipe recipe) {
        if (recipe instanceof SmithingTrimRecipe trimRecipe) {
            return ((AccessorSmithingTrimRecipe) trimRecipe).getBase();
        } else if (recipe instanceof SmithingTransformRecipe transformRecipe) {
            return ((AccessorSmithingTransformRecipe) transformRecipe).getBase();
        } else {
            return Ingredient.f_43901_;
        }
    }

    /**
     * Follows the same dispatch as getBase, but returns the addition ingredient.
     */
    private Ingredient getAddition(SmithingRecipe recipe) {
        if (recipe instanceof SmithingTrimRecipe trimRecipe) {
            return ((AccessorSmithingTrimRecipe) trimRecipe).getAddition();
        } else if (recipe instanceof SmithingTransformRecipe transformRecipe) {
            return ((AccessorSmithingTransformRecipe) transformRecipe).getAddition();
        } else {
            return Ingredient.f_43901_;
        }
    }

    /**
     * Follows the same dispatch as getBase. Its result fills the template slot, which is at y + 4
     * or, when smithingTemplateAsIngredient passes, in the middle at y + 13.
     */
    private Ingredient getTemplate(SmithingRecipe recipe) {
        if (recipe instanceof SmithingTrimRecipe trimRecipe) {
            return ((AccessorSmithingTrimRecipe) trimRecipe).getTemplate();
        } else if (recipe instanceof SmithingTransformRecipe transformRecipe) {
            return ((AccessorSmithingTransformRecipe) transformRecipe).getTemplate();
        } else {
            return Ingredient.f_43901_;
        }
    }
}
