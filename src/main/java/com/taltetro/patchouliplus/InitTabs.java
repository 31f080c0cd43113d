/*
 * Declares a deferred register of creative mode tabs and registers one tab under the mod id. The
 * tab takes effect only after TABS is attached to the mod event bus.
 */
package com.taltetro.patchouliplus;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import vazkii.patchouli.api.PatchouliAPI;

public class InitTabs {
	public static final DeferredRegister<CreativeModeTab> TABS =
			DeferredRegister.create(Registries.f_279569_, PatchouliPlus.MOD_ID);

	/**
	 * The icon is fetched lazily through the Patchouli API, which asks for the mod's info_book
	 * stack each time the supplier runs.
	 */
	private static final Supplier<ItemStack> INFO_BOOK = () -> PatchouliAPI.get().getBookStack(new ResourceLocation(PatchouliPlus.MOD_ID, "info_book"));

	/**
	 * The builder runs inside the supplier, so the tab is built only when the deferred register
	 * fires.
	 */
	public static final RegistryObject<CreativeModeTab> PATCHOULI_PLUS = TABS.register(PatchouliPlus.MOD_ID,
			() -> CreativeModeTab.builder()
					.m_257941_(Component.m_237115_("tab.patchouli_plus.patchouli_plus"))
					.m_257737_(INFO_BOOK)
					.m_257501_((parameters, output) -> {
					})
					.m_257652_());
}
