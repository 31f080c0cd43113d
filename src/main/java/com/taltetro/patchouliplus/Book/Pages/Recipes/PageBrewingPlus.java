/*
 * Builds a recipe-book page that shows brewing steps resolved from the JSON `potion` value and
 * draws them one row after another. `build` turns each top-level element of that value into one
 * row of alternative steps. Each alternative comes from one id combined with one selected variant,
 * and is kept only if the prefixed id exists in `BuiltInRegistries.f_256980_` and a brewing recipe
 * producing the output is found. `render` shows one alternative per row, switching every 20 ticks,
 * and `getTextY` pushes the text below the rows. Rendering depends on `slots`, which only `build`
 * fills.
 */
package com.taltetro.patchouliplus.Book.Pages.Recipes;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.mojang.blaze3d.systems.RenderSystem;
import com.taltetro.patchouliplus.Base.EBrewingRecipeVariant;
import com.taltetro.patchouliplus.Book.Gui.GUIBookPlus;
import com.taltetro.patchouliplus.Book.Pages.Abstract.PageWithItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;

import vazkii.patchouli.api.IVariable;
import vazkii.patchouli.api.PatchouliAPI;
import vazkii.patchouli.client.book.BookContentsBuilder;
import vazkii.patchouli.client.book.BookEntry;

public class PageBrewingPlus extends PageWithItem {
    /**
     * Left edge of every row. With a station border the frame is drawn 3 pixels further left than
     * this.
     */
    protected static final int RECIPE_START_X = 9;

    @SerializedName("potion")
    protected IVariable effect;
    @SerializedName("variants")
    protected IVariable variants;
    /**
     * Chooses the wider 183-pixel frame and its item offsets in `drawStep` instead of the
     * 139-pixel one.
     */
    @SerializedName("station_border")
    protected boolean stationBorder = false;
    /**
     * Swaps the vertical places of the input stack and the ingredient in both layouts.
     */
    @SerializedName("invert_ingredients")
    protected boolean invertIngredients = false;

    /**
     * One brewing reaction: `input` plus `ingredient` gives `output`. The field defaults stay in
     * place until `buildSteps` sets the output and `findStep` sets the other two.
     */
    protected static class Step {
        protected ItemStack input = ItemStack.f_41583_;
        protected Ingredient ingredient = Ingredient.f_43901_;
        protected ItemStack output = ItemStack.f_41583_;
    }

    /**
     * Outer list holds one row per top-level `potion` element, and each inner list holds that
     * row's alternatives. Marked transient so serialization skips it.
     */
    protected transient List<List<Step>> slots = new ArrayList<>();

    @Override
    public void build(Level level, BookEntry entry, BookContentsBuilder builder, int pageNum) {
        super.build(level, entry, builder, pageNum);
        // Cleared so that a repeated build does not append rows to the ones from an earlier build.
        this.slots = new ArrayList<>();

        // With no `potion`, `slots` stays empty, so `render` draws only the superclass content and
        // `getTextY` adds a single `SLOT_SEPARATION_Y`.
        if (this.effect == null) {
            PatchouliAPI.LOGGER.warn("Brewing page without 'potion'");
            return;
        }

        // Both lists are computed once and shared by every element. `collectValidIngredients`
        // walks the whole item registry, so repeating it per element would cost a full scan each
        // time.
        var selected = this.parseVariants();
        var validIngredients = this.collectValidIngredients();
        var root = this.effect.unwrap();

        // For example, `["a:x, a:y", ["a:z"]]` yields two rows: one from `a:x` and `a:y`, and one
        // from `a:z`. A value that is not an array yields a single row.
        for (var element : root.isJsonArray() ? root.getAsJsonArray() : List.<JsonElement>of(root)) {
            var ids = new ArrayList<String>();
            this.collectIds(element, ids);
            var alternatives = this.buildSteps(ids, selected, validIngredients);
            // An element that resolves to nothing is dropped instead of leaving an empty row. This
            // also keeps every stored list non-empty, which `currentStep` needs for its modulo.
            if (!alternatives.isEmpty()) {
                this.slots.add(alternatives);
            }
        }

        if (this.slots.isEmpty()) {
            PatchouliAPI.LOGGER.warn("Invalid brewing page: nothing could be resolved (potion={}, variants={})",
                    this.effect, this.variants);
            return;
        }

        for (var alternatives : this.slots) {
            for (var step : alternatives) {
                entry.addRelevantStack(builder, step.output, pageNum);
            }
        }
    }

    /**
     * Flattens nested arrays depth first, and splits each primitive on commas. JSON objects and
     * nulls add nothing.
     */
    private void collectIds(JsonElement element, List<String> result) {
        if (element == null || element.isJsonNull()) return;
        if (element.isJsonArray()) {
            for (var child : element.getAsJsonArray()) {
                this.collectIds(child, result);
            }
        } else if (element.isJsonPrimitive()) {
            this.addParts(result, element.getAsString());
        }
    }

    /**
     * Ids form the outer loop and variants the inner one, so alternatives cycle through variants
     * before moving to the next id. A variant's prefix goes before the path, e.g. `a:x` with
     * prefix `long_` gives `a:long_x`. An exception stops the remaining variants of that id only.
     */
    private List<Step> buildSteps(List<String> effectIds, List<EBrewingRecipeVariant> selected, List<ItemStack> validIngredients) {
        var result = new ArrayList<Step>();
        for (var effectId : effectIds) {
            try {
                var base = new ResourceLocation(effectId);
                for (var recipeVariant : selected) {
                    var id = new ResourceLocation(base.m_135827_(), recipeVariant.prefix + base.m_135815_());
                    if (!BuiltInRegistries.f_256980_.m_7804_(id)) {
                        PatchouliAPI.LOGGER.warn("Brewing variant '{}' skipped: potion {} does not exist", recipeVariant.id, id);
                        continue;
                    }
                    var step = new Step();
                    step.output = PotionUtils.m_43549_(new ItemStack(recipeVariant.container), BuiltInRegistries.f_256980_.m_7745_(id));
                    if (this.findStep(step, validIngredients)) {
                        result.add(step);
                    } else {
                        PatchouliAPI.LOGGER.warn("Brewing variant '{}' skipped: no brewing recipe produces {}", recipeVariant.id, step.output);
                    }
                }
            } catch (Exception ex) {
                PatchouliAPI.LOGGER.warn("Invalid brewing effect '{}'", effectId, ex);
            }
        }
        return result;
    }

    /**
     * A missing or empty `variants` value means `NORMAL` alone. Unknown ids are logged and
     * dropped, and repeats are kept once in first-seen order. If every id is unknown the list is
     * empty, so no step can be built.
     */
    private List<EBrewingRecipeVariant> parseVariants() {
        var result = new ArrayList<EBrewingRecipeVariant>();
        var ids = this.parseList(this.variants);
        if (ids.isEmpty()) {
            result.add(EBrewingRecipeVariant.NORMAL);
            return result;
        }
        for (var id : ids) {
            var variant = EBrewingRecipeVariant.byId(id);
            if (variant == null) {
                PatchouliAPI.LOGGER.warn("Unknown brewing variant '{}'", id);
            } else if (!result.contains(variant)) {
                result.add(variant);
            }
        }
        return result;
    }

    /**
     * Each array entry is also split on commas, so arrays and comma lists can be mixed.
     */
    private List<String> parseList(IVariable variable) {
        var result = new ArrayList<String>();
        if (variable == null) return result;
        if (variable.unwrap().isJsonArray()) {
            for (var item : variable.asList()) {
                this.addParts(result, item.asString());
            }
        } else {
            this.addParts(result, variable.asString());
        }
        return result;
    }

    /**
     * For example, `" a , ,b,a"` gives `a` then `b`: blanks and repeats are skipped. A null string
     * adds nothing.
     */
    private void addParts(List<String> result, String raw) {
        if (raw == null) return;
        for (var part : raw.split(",")) {
            var trimmed = part.trim();
            if (!trimmed.isEmpty() && !result.contains(trimmed)) {
                result.add(trimmed);
            }
        }
    }

    /**
     * Exhaustive search over three containers in a fixed order, every registry entry except
     * `Potions.f_43598_`, and every valid ingredient. The first pair whose result matches the
     * output wins, so the input shown depends on iteration order. Cost grows as 3 × entries ×
     * ingredients calls to `getOutput`.
     */
    private boolean findStep(Step step, List<ItemStack> validIngredients) {
        var containers = new Item[] { Items.f_42589_, Items.f_42736_, Items.f_42739_ };
        for (var container : containers) {
            for (var candidate : BuiltInRegistries.f_256980_) {
                if (candidate == Potions.f_43598_) continue;
                var in = PotionUtils.m_43549_(new ItemStack(container), candidate);
                // An input equal to the target output is skipped, so a step never shows the output
                // as its own input.
                if (ItemStack.m_150942_(in, step.output)) continue;
                for (var ing : validIngredients) {
                    var result = BrewingRecipeRegistry.getOutput(in, ing);
                    if (!result.m_41619_() && ItemStack.m_150942_(result, step.output)) {
                        step.input = in;
                        step.ingredient = Ingredient.m_43927_(ing);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Tests one default stack of each registered item, so only ingredients valid in that default
     * form are found.
     */
    private List<ItemStack> collectValidIngredients() {
        var result = new ArrayList<ItemStack>();
        for (var item : BuiltInRegistries.f_257033_) {
            var stack = new ItemStack(item);
            if (BrewingRecipeRegistry.isValidIngredient(stack)) {
                result.add(stack);
            }
        }
        return result;
    }

    private Step currentStep(List<Step> alternatives) {
        // Advances every 20 ticks and wraps around. For example, with 3 alternatives and
        // `ticksInBook` 45: 45 / 20 = 2, and 2 % 3 = 2, the third alternative.
        return alternatives.get((this.parent.ticksInBook / 20) % alternatives.size());
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float pticks) {
        if (this.slots.isEmpty()) {
            super.render(graphics, mouseX, mouseY, pticks);
            return;
        }
        int x = RECIPE_START_X;
        int y = this.getY();
        // Blending is switched on once before any frame textures are drawn.
        RenderSystem.enableBlend();
        for (var alternatives : this.slots) {
            this.drawStep(graphics, this.currentStep(alternatives), x, y, mouseX, mouseY);
            // Each row starts 43 + `SLOT_SEPARATION_Y` pixels below the previous one, matching the
            // height `getTextY` reserves.
            y += this.getRecipeHeight() + SLOT_SEPARATION_Y;
        }
        super.render(graphics, mouseX, mouseY, pticks);
    }

    /**
     * In both layouts the toast symbol sits at x+40 and the output at x+79 or x+76. By default the
     * input sits on top (y+4) and the ingredient below (y+23).
     */
    private void drawStep(GuiGraphics graphics, Step step, int x, int y, int mouseX, int mouseY) {
        if (this.stationBorder) {
            GUIBookPlus.drawRecipesTexturePlus(graphics, this.book, x - 3, y, 183, 102, 43);
            this.parent.renderItemStack(graphics, x + 40, y + 13, mouseX, mouseY, this.getToastSymbol());
            this.parent.renderItemStack(graphics, x + 79, y + 13, mouseX, mouseY, step.output);
            if (this.invertIngredients) {
                this.parent.renderItemStack(graphics, x + 1, y + 23, mouseX, mouseY, step.input);
                this.parent.renderIngredient(graphics, x + 1, y + 4, mouseX, mouseY, step.ingredient);
            } else {
                this.parent.renderItemStack(graphics, x + 1, y + 4, mouseX, mouseY, step.input);
                this.parent.renderIngredient(graphics, x + 1, y + 23, mouseX, mouseY, step.ingredient);
            }
        } else {
            GUIBookPlus.drawRecipesTexturePlus(graphics, this.book, x, y, 139, 96, 43);
            this.parent.renderItemStack(graphics, x + 40, y + 13, mouseX, mouseY, this.getToastSymbol());
            this.parent.renderItemStack(graphics, x + 76, y + 13, mouseX, mouseY, step.output);
            if (this.invertIngredients) {
                this.parent.renderItemStack(graphics, x + 4, y + 23, mouseX, mouseY, step.input);
                this.parent.renderIngredient(graphics, x + 4, y + 4, mouseX, mouseY, step.ingredient);
            } else {
                this.parent.renderItemStack(graphics, x + 4, y + 4, mouseX, mouseY, step.input);
                this.parent.renderIngredient(graphics, x + 4, y + 23, mouseX, mouseY, step.ingredient);
            }
        }
    }

    @Override
    public int getTextY() {
        // With two rows this is 2 × (43 + `SLOT_SEPARATION_Y`) below the superclass text position.
        var total = this.slots.size() * (this.getRecipeHeight() + SLOT_SEPARATION_Y);
        return super.getTextY() + (this.slots.isEmpty() ? SLOT_SEPARATION_Y : total);
    }

    /**
     * Drawn between the inputs and the output. Subclasses can override it to show a different
     * station item.
     */
    protected ItemStack getToastSymbol() {
        return new ItemStack(Items.f_42543_);
    }

    /**
     * Used both for spacing the rows and for the text offset. It matches the 43 passed as frame
     * height in `drawStep`, so changing one without the other makes rows overlap or leave gaps.
     */
    protected int getRecipeHeight() {
        return 43;
    }
}
