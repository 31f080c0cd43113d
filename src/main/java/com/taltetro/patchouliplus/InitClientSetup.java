/*
 * Registers the add-on's client content with Patchouli during Forge client setup: page type
 * classes under the mod's namespace, three text macro commands and one config flag. onClientSetup
 * is found through the MOD-bus subscriber annotation. It does not call the three private steps
 * directly but queues them with enqueueWork, so they run on the main thread after the parallel
 * setup phase, in the order queued. All three steps write into shared Patchouli state: the
 * ClientBookRegistry.INSTANCE.pageTypes map and the PatchouliAPI instance.
 */
package com.taltetro.patchouliplus;

import com.taltetro.patchouliplus.Book.Pages.PageChapterOpeningPlus;
import com.taltetro.patchouliplus.Book.Pages.PageEmptyPlus;
import com.taltetro.patchouliplus.Book.Pages.PageEntityPlus;
import com.taltetro.patchouliplus.Book.Pages.PageImagePlus;
import com.taltetro.patchouliplus.Book.Pages.PageLinkPlus;
import com.taltetro.patchouliplus.Book.Pages.PageMultiblockPlus;
import com.taltetro.patchouliplus.Book.Pages.PageQuestPlus;
import com.taltetro.patchouliplus.Book.Pages.PageRelationsPlus;
import com.taltetro.patchouliplus.Book.Pages.PageSpotlightPlus;
import com.taltetro.patchouliplus.Book.Pages.PageTextPlus;
import com.taltetro.patchouliplus.Book.Pages.Recipes.PageBlastingPlus;
import com.taltetro.patchouliplus.Book.Pages.Recipes.PageBrewingPlus;
import com.taltetro.patchouliplus.Book.Pages.Recipes.PageCampfireCookingPlus;
import com.taltetro.patchouliplus.Book.Pages.Recipes.PageCraftingPlus;
import com.taltetro.patchouliplus.Book.Pages.Recipes.PageMultiRecipePlus;
import com.taltetro.patchouliplus.Book.Pages.Recipes.PageSmeltingPlus;
import com.taltetro.patchouliplus.Book.Pages.Recipes.PageSmithingPlus;
import com.taltetro.patchouliplus.Book.Pages.Recipes.PageSmokingPlus;
import com.taltetro.patchouliplus.Book.Pages.Recipes.PageStonecuttingPlus;

import net.minecraft.ChatFormatting;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

import vazkii.patchouli.api.PatchouliAPI;
import vazkii.patchouli.client.book.ClientBookRegistry;

@Mod.EventBusSubscriber(modid = PatchouliPlus.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class InitClientSetup {
	@SubscribeEvent
	public static void onClientSetup(FMLClientSetupEvent event) {
		// Each step is queued as its own task, so pages are registered first, then commands, then
		// the flag.
		event.enqueueWork(InitClientSetup::addPageTypes);
		event.enqueueWork(InitClientSetup::addCommands);
		event.enqueueWork(InitClientSetup::addFlags);
	}

	//################# Pages #################
	private static void addPageTypes() {
		// Each put maps a page type id, made of the mod namespace plus a path, to the class used
		// for pages of that type. A second put with the same id would replace the earlier class.
		// For example, a page whose type is the mod id followed by ':text' resolves to
		// PageTextPlus.
		ClientBookRegistry.INSTANCE.pageTypes.put(new ResourceLocation(PatchouliPlus.MOD_ID, "chapter_opening"), PageChapterOpeningPlus.class);

		ClientBookRegistry.INSTANCE.pageTypes.put(new ResourceLocation(PatchouliPlus.MOD_ID, "empty"), PageEmptyPlus.class);

		ClientBookRegistry.INSTANCE.pageTypes.put(new ResourceLocation(PatchouliPlus.MOD_ID, "text"), PageTextPlus.class);
		ClientBookRegistry.INSTANCE.pageTypes.put(new ResourceLocation(PatchouliPlus.MOD_ID, "image"), PageImagePlus.class);
		ClientBookRegistry.INSTANCE.pageTypes.put(new ResourceLocation(PatchouliPlus.MOD_ID, "link"), PageLinkPlus.class);
		ClientBookRegistry.INSTANCE.pageTypes.put(new ResourceLocation(PatchouliPlus.MOD_ID, "quest"), PageQuestPlus.class);
		ClientBookRegistry.INSTANCE.pageTypes.put(new ResourceLocation(PatchouliPlus.MOD_ID, "relations"), PageRelationsPlus.class);
		ClientBookRegistry.INSTANCE.pageTypes.put(new ResourceLocation(PatchouliPlus.MOD_ID, "multiblock"), PageMultiblockPlus.class);
		ClientBookRegistry.INSTANCE.pageTypes.put(new ResourceLocation(PatchouliPlus.MOD_ID, "entity"), PageEntityPlus.class);
		ClientBookRegistry.INSTANCE.pageTypes.put(new ResourceLocation(PatchouliPlus.MOD_ID, "spotlight"), PageSpotlightPlus.class);

		// The plain 'recipe' id maps to PageMultiRecipePlus, while each id below maps to a class
		// for a single recipe kind.
		ClientBookRegistry.INSTANCE.pageTypes.put(new ResourceLocation(PatchouliPlus.MOD_ID, "recipe"), PageMultiRecipePlus.class);
		ClientBookRegistry.INSTANCE.pageTypes.put(new ResourceLocation(PatchouliPlus.MOD_ID, "crafting"), PageCraftingPlus.class);
		ClientBookRegistry.INSTANCE.pageTypes.put(new ResourceLocation(PatchouliPlus.MOD_ID, "smithing"), PageSmithingPlus.class);
		ClientBookRegistry.INSTANCE.pageTypes.put(new ResourceLocation(PatchouliPlus.MOD_ID, "smelting"), PageSmeltingPlus.class);
		ClientBookRegistry.INSTANCE.pageTypes.put(new ResourceLocation(PatchouliPlus.MOD_ID, "blasting"), PageBlastingPlus.class);
		ClientBookRegistry.INSTANCE.pageTypes.put(new ResourceLocation(PatchouliPlus.MOD_ID, "smoking"), PageSmokingPlus.class);
		ClientBookRegistry.INSTANCE.pageTypes.put(new ResourceLocation(PatchouliPlus.MOD_ID, "campfire"), PageCampfireCookingPlus.class);
		ClientBookRegistry.INSTANCE.pageTypes.put(new ResourceLocation(PatchouliPlus.MOD_ID, "stonecutting"), PageStonecuttingPlus.class);
		ClientBookRegistry.INSTANCE.pageTypes.put(new ResourceLocation(PatchouliPlus.MOD_ID, "brewing"), PageBrewingPlus.class);
	}
	//################# Pages #################

	//################# Commands #################
	private static void addCommands() {
		// The API instance is fetched once and reused for all three registrations below.
		PatchouliAPI.IPatchouliAPI api = PatchouliAPI.get();

		// The 'Li' macro ignores the style stack and always expands to the same fixed filler
		// paragraph, which is long enough to span several lines of page text.
		api.registerCommand("Li", iStyleStack -> "Lorem ipsum dolor sit amet consectetur adipiscing elit " +
				"egestas vulputate volutpat elementum, quisque pellentesque potenti interdum aliquet ut per " +
				"dictum integer maecenas conubia, fusce cum senectus gravida lectus dictumst malesuada velit " +
				"sagittis suscipit. Mi feugiat suscipit malesuada aliquam lacinia blandit egestas cubilia, " +
				"auctor habitant rhoncus ultrices augue facilisis lobortis nisl, risus suspendisse gravida " +
				"placerat litora interdum molestie. Odio blandit purus interdum nec vehicula cursus erat sed " +
				"justo ornare, magna venenatis quam rutrum commodo facilisi faucibus suspendisse mattis risus " +
				"suscipit, ut lobortis sem tortor pharetra bibendum tellus nulla nibh");

		// Each boolean macro changes the current style through modifyStyle before returning its
		// word, chaining a call with true and then one with a colour. 'true' passes DARK_GREEN and
		// 'false' passes DARK_RED; the rest of the chain is identical.
		api.registerCommand("true", iStyleStack -> {
			iStyleStack.modifyStyle(style -> style.m_131136_(true).m_131140_(ChatFormatting.DARK_GREEN));
			return "true";
		});
		api.registerCommand("false", iStyleStack -> {
			iStyleStack.modifyStyle(style -> style.m_131136_(true).m_131140_(ChatFormatting.DARK_RED));
			return "false";
		});
	}
	//################# Commands #################

	//################# Flags #################
	private static void addFlags() {
		// The flag is the inverse of FMLEnvironment.production. In a development launch,
		// production is false, so 'hidden' becomes true; in a normal game, production is true and
		// 'hidden' is false.
		PatchouliAPI.get().setConfigFlag("hidden", !FMLEnvironment.production);
	}
	//################# Flags #################

}
