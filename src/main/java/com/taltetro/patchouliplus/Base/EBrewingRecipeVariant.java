/*
 * Defines nine brewing variants, one for each pairing of three container items with three
 * prefixes: empty, "long_" and "strong_". Each variant carries a lookup id, and byId turns a
 * string back into a variant.
 */
package com.taltetro.patchouliplus.Base;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public enum EBrewingRecipeVariant
{
	NORMAL("normal", Items.f_42589_, ""),

	LONG("long", Items.f_42589_, "long_"),

	STRONG("strong", Items.f_42589_, "strong_"),

	SPLASH("splash", Items.f_42736_, ""),

	SPLASH_LONG("splash_long", Items.f_42736_, "long_"),

	SPLASH_STRONG("splash_strong", Items.f_42736_, "strong_"),

	LINGERING("lingering", Items.f_42739_, ""),

	LINGERING_LONG("lingering_long", Items.f_42739_, "long_"),

	LINGERING_STRONG("lingering_strong", Items.f_42739_, "strong_");

	public final String id;

	public final Item container;

	public final String prefix;

	EBrewingRecipeVariant(String id, Item container, String prefix)
	{
		this.id = id;
		this.container = container;
		this.prefix = prefix;
	}

	public static EBrewingRecipeVariant byId(String id)
	{
		if (id == null)
			return null;
		for (EBrewingRecipeVariant recipeVariant: values())
		{
			// The input is trimmed and case is ignored, so " Splash_Long " finds SPLASH_LONG; the
			// first match in declaration order wins.
			if (recipeVariant.id.equalsIgnoreCase(id.trim()))
				return recipeVariant;
		}
		// A null or unknown id yields null rather than an exception, so callers must check for it.
		return null;
	}
}
