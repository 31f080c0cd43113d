package net.minecraft.world.item.crafting;
// Stand-in for Minecraft's RecipeManager: reads data/*/recipes.
import com.google.gson.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class RecipeManager {
	private final Map<ResourceLocation, Optional<Recipe<?>>> recipes = new HashMap<>();

	/**
	 * Recipes load from classpath JSON on first lookup, and the outcome is cached whether or not a
	 * recipe was found. An unknown type or absent file gives an empty Optional, whereas Minecraft
	 * fills its recipes on a resource reload.
	 */
	public Optional<? extends Recipe<?>> m_44043_(ResourceLocation id) {
		return recipes.computeIfAbsent(id, k -> Optional.ofNullable(Ingredient.json("data/" + k.m_135827_() + "/recipes/" + k.m_135815_() + ".json"))
				.map(RecipeManager::parse));
	}

	private static Recipe<?> parse(JsonObject j) {
		BaseRecipe r = switch (j.get("type").getAsString().replace("minecraft:", "")) {
			case "crafting_shaped" -> new ShapedRecipe();
			case "crafting_shapeless" -> new ShapelessRecipe();
			case "smelting" -> new SmeltingRecipe();
			case "blasting" -> new BlastingRecipe();
			case "smoking" -> new SmokingRecipe();
			case "campfire_cooking" -> new CampfireCookingRecipe();
			case "stonecutting" -> new StonecutterRecipe();
			case "smithing_transform" -> new SmithingTransformRecipe();
			case "smithing_trim" -> new SmithingTrimRecipe();
			default -> null;
		};
		if (r == null) return null;
		r.template = in(j, "template");
		r.base = in(j, "base");
		r.addition = in(j, "addition");
		if (j.has("ingredient")) r.ingredients.add(in(j, "ingredient"));
		if (j.has("ingredients")) j.getAsJsonArray("ingredients").forEach(e -> r.ingredients.add(Ingredient.m_43917_(e)));
		if (r instanceof ShapedRecipe shaped) {
			var rows = j.getAsJsonArray("pattern").asList().stream().map(JsonElement::getAsString).toList();
			shaped.width = rows.get(0).length();
			for (var c : String.join("", rows).split(""))
				r.ingredients.add(c.equals(" ") ? Ingredient.f_43901_ : in(j.getAsJsonObject("key"), c));
		}
		var result = j.get("result");
		if (result == null) r.result = r.base.m_43908_()[0];
		else {
			var o = result.isJsonObject() ? result.getAsJsonObject() : j;
			var item = Ingredient.parse((result.isJsonObject() ? o.get("item") : result).getAsString()).m_43908_()[0].m_41720_();
			r.result = new ItemStack(item, o.has("count") ? o.get("count").getAsInt() : 1);
		}
		return r;
	}

	private static Ingredient in(JsonObject j, String key) { return j.has(key) ? Ingredient.m_43917_(j.get(key)) : null; }
}
