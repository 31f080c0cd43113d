package com.taltetro.patchouliplus.Book.Pages.Abstract;

import com.google.gson.annotations.SerializedName;
import com.taltetro.patchouliplus.Book.Pages.PageTextPlus;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

import vazkii.patchouli.api.IVariable;

public class PageWithItem extends PageTextPlus {

	// --- Alignment Field ---
	protected enum Alignment {
		@SerializedName("left")
		LEFT,

		@SerializedName("center")
		CENTER
	}
	protected transient Alignment alignment = Alignment.CENTER;

	// --- Ingredient Helpers ---
	/**
	 * Resolves a slot variable into an Ingredient.
	 * Supports individual items and tag-based "any of" selection.
	 * Handles both string IDs (e.g., "#minecraft:planks") and JSON arrays.
	 *
	 * @param slot The IVariable from JSON (String or Array)
	 * @return The Ingredient or null if invalid
	 */
	protected Ingredient resolveSlot(IVariable slot) {
		if (!slot.unwrap().isJsonArray()) {
			return resolveIngredient(slot);
		}

		List<Ingredient> options = new ArrayList<>();
		for (IVariable e : slot.asList()) {
			Ingredient resolved = resolveIngredient(e);
			if (resolved != null) {
				options.add(resolved);
			}
		}
		return options.isEmpty() ? null : Ingredient.merge(options);
	}

	/**
	 * Resolves a variable into an Ingredient.
	 * Supports comma-separated strings (e.g., "item1, item2").
	 */
	protected Ingredient resolveIngredient(IVariable variable) {
		if (variable == null) return null;
		String raw = variable.asString();

		if (raw != null && raw.contains(",")) {
			List<ItemStack> stacks = new ArrayList<>();
			for (String part : raw.split(",")) {
				IVariable partVar = IVariable.wrap(part.trim());
				Ingredient sub = partVar.as(Ingredient.class);
				if (sub != null) {
					for (ItemStack stack : sub.m_43908_()) {
						stacks.add(stack);
					}
				}
			}
			return stacks.isEmpty() ? null : Ingredient.m_43927_(stacks.toArray(new ItemStack[0]));
		}

		return variable.as(Ingredient.class);
	}

}
