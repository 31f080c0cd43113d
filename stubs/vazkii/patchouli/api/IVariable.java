package vazkii.patchouli.api;
// Stand-in for Patchouli's IVariable: a JSON value.

import java.util.List;
import com.google.gson.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.crafting.Ingredient;

public interface IVariable {
	JsonElement unwrap();

	/**
	 * Only String, Component and Ingredient are converted here, and any other type gives null,
	 * whereas Patchouli also converts types such as ItemStack.
	 */
	default <T> T as(Class<T> type) {
		JsonElement e = unwrap();
		return (T) (type == String.class ? asString() : type == Component.class ? Component.m_237113_(asString())
				: type == Ingredient.class ? (e.isJsonPrimitive() ? Ingredient.parse(e.getAsString()) : Ingredient.m_43917_(e)) : null);
	}

	default String asString() { return unwrap().isJsonPrimitive() ? unwrap().getAsString() : unwrap().toString(); }

	default List<IVariable> asList() { return unwrap().getAsJsonArray().asList().stream().map(IVariable::wrap).toList(); }

	default List<IVariable> asListOrSingleton() { return unwrap().isJsonArray() ? asList() : List.of(this); }

	static IVariable wrap(String s) { return wrap(new JsonPrimitive(s)); }

	static IVariable wrap(JsonElement e) { return new Json(e); }

	record Json(JsonElement unwrap) implements IVariable {
		public String toString() { return unwrap.toString(); }
	}
}
