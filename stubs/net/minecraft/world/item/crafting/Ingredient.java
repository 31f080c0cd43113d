package net.minecraft.world.item.crafting;
// Stand-in for Minecraft's Ingredient: stacks from ids or #tags.
import com.google.gson.*;
import java.io.InputStreamReader;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient {
	public static final Ingredient f_43901_ = new Ingredient(new ItemStack[0]);
	private final ItemStack[] items;

	private Ingredient(ItemStack[] items) { this.items = items; }

	public ItemStack[] m_43908_() { return items; }

	public static Ingredient m_43927_(ItemStack... stacks) { return new Ingredient(stacks); }

	public static Ingredient m_43929_(ItemLike... items) { return m_43927_(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new)); }

	public static Ingredient merge(Collection<Ingredient> parts) {
		return m_43927_(parts.stream().flatMap(part -> Arrays.stream(part.items)).toArray(ItemStack[]::new));
	}

	/**
	 * In this stub an unknown item id gives null, where Minecraft's fromJson throws a
	 * JsonSyntaxException. Tags are read straight from the tag JSON files on the classpath, and
	 * any #tag values inside them are followed in turn.
	 */
	public static Ingredient m_43917_(JsonElement json) {
		if (json.isJsonArray()) return merge(json.getAsJsonArray().asList().stream().map(Ingredient::m_43917_).toList());
		var object = json.getAsJsonObject();
		return parse(object.has("tag") ? "#" + object.get("tag").getAsString() : object.get("item").getAsString());
	}

	public static Ingredient parse(String s) {
		var tag = s.startsWith("#");
		var id = ResourceLocation.m_135820_(tag ? s.substring(1) : s);
		if (id == null) return null;
		if (!tag) return BuiltInRegistries.f_257033_.m_7804_(id) ? m_43929_(BuiltInRegistries.f_257033_.m_7745_(id)) : null;
		var json = json("data/" + id.m_135827_() + "/tags/items/" + id.m_135815_() + ".json");
		return json == null ? null : merge(json.getAsJsonArray("values").asList().stream().map(v -> parse(v.getAsString())).toList());
	}

	static JsonObject json(String path) {
		var in = Ingredient.class.getClassLoader().getResourceAsStream(path);
		return in == null ? null : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
	}
}
