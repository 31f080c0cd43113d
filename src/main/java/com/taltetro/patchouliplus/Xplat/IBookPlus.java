package com.taltetro.patchouliplus.Xplat;

import net.minecraft.resources.ResourceLocation;

/**
 * The mod's sheets on every Patchouli book; MixinBook makes Book implement it.
 */
public interface IBookPlus
{
	ResourceLocation getRecipesTexturePlus();

	ResourceLocation getSpotlightTexturePlus();
}
