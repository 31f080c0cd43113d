/*
 * Mixes into Patchouli's Book, so that every book is an IBookPlus whose two methods give fixed
 * textures in this mod's namespace, recipes_plus.png and spotlight_plus.png under textures/gui.
 * The values do not depend on the book, and each call builds a new ResourceLocation.
 */
package com.taltetro.patchouliplus.Mixin;

import com.taltetro.patchouliplus.PatchouliPlus;
import com.taltetro.patchouliplus.Xplat.IBookPlus;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;

import vazkii.patchouli.common.book.Book;

@Mixin(Book.class)
public abstract class MixinBook implements IBookPlus
{
	@Override
	public ResourceLocation getRecipesTexturePlus()
	{
		return new ResourceLocation(PatchouliPlus.MOD_ID, "textures/gui/recipes_plus.png");
	}

	@Override
	public ResourceLocation getSpotlightTexturePlus()
	{
		return new ResourceLocation(PatchouliPlus.MOD_ID, "textures/gui/spotlight_plus.png");
	}
}
