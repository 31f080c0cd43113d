package net.minecraft.core.registries;
// Stand-in for Minecraft's Registries: registry keys.
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.item.CreativeModeTab;

public class Registries {
	/**
	 * This stub makes a fresh key on every call; Minecraft interns keys.
	 */
	public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = ResourceKey.m_135788_(new ResourceLocation("creative_mode_tab"));
}
