package vazkii.patchouli.common.book;
// Stand-in for Patchouli's Book: colours, textures, macros.

import java.util.*;
import com.google.gson.JsonObject;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;

public class Book {
	public final int textColor, headerColor, linkColor;
	/**
	 * The book texture is fixed here, whereas Patchouli reads it from the book's book_texture
	 * field.
	 */
	public final ResourceLocation bookTexture = new ResourceLocation("patchouli:textures/gui/book_brown.png"), craftingTexture;
	public final boolean i18n;
	public final Map<String, String> macros = new HashMap<>(Map.of("<br>", "$(br)", "/$", "$()", "$(item)", "$(#b0b)", "$(thing)", "$(#490)"));
	public final ResourceLocation id;

	public Book(JsonObject root, ResourceLocation id) {
		this.id = id;
		textColor = color(root, "text_color", 0x000000);
		headerColor = color(root, "header_color", 0x333333);
		linkColor = color(root, "link_color", 0x0000EE);
		craftingTexture = new ResourceLocation(root.has("crafting_texture") ? root.get("crafting_texture").getAsString() : "patchouli:textures/gui/crafting.png");
		i18n = root.has("i18n") && root.get("i18n").getAsBoolean();
		if (root.has("macros"))
			root.getAsJsonObject("macros").entrySet().forEach(e -> macros.put(e.getKey(), e.getValue().getAsString()));
	}

	private static int color(JsonObject root, String key, int def) { return root.has(key) ? Integer.parseInt(root.get(key).getAsString(), 16) : def; }

	/**
	 * Always gives the empty style here, whatever font the book sets.
	 */
	public Style getFontStyle() { return Style.f_131099_; }
}
