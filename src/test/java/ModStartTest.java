/*
 * Starts the mod through Start.startMod and checks what it registers: the creative tab, every page
 * type under the patchouli_plus namespace, the styling of text commands and the hidden config
 * flag.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.junit.jupiter.api.Test;

import vazkii.patchouli.api.PatchouliAPI;
import vazkii.patchouli.client.book.ClientBookRegistry;

class ModStartTest {
	@Test
	void creativeTabHasTitleAndInfoBookIcon() {
		Start.startMod();
		CreativeModeTab tab = BuiltInRegistries.f_279662_.m_7745_(new ResourceLocation("patchouli_plus:patchouli_plus"));
		assertEquals("Patchouli Plus", tab.m_40786_().getString());
		assertEquals("patchouli:guide_book{patchouli:book=patchouli_plus:info_book}", tab.m_40787_().toString());
	}

	@Test
	void clientSetupRegistersEveryPageType() {
		Start.startMod();
		// Each pair gives a page id and the middle of its class name, e.g.
		// campfire=CampfireCooking expects PageCampfireCookingPlus.
		String types = "chapter_opening=ChapterOpening empty=Empty text=Text image=Image link=Link quest=Quest relations=Relations "
				+ "multiblock=Multiblock entity=Entity spotlight=Spotlight recipe=MultiRecipe crafting=Crafting smithing=Smithing "
				+ "smelting=Smelting blasting=Blasting smoking=Smoking campfire=CampfireCooking stonecutting=Stonecutting brewing=Brewing";
		for (String type : types.split(" ")) {
			String[] pair = type.split("=");
			assertEquals("Page" + pair[1] + "Plus", ClientBookRegistry.INSTANCE.pageTypes.get(new ResourceLocation("patchouli_plus", pair[0])).getSimpleName());
		}
		// 19 matches the pairs listed, so no other page type may be registered in the namespace.
		assertEquals(19, ClientBookRegistry.INSTANCE.pageTypes.keySet().stream().filter(id -> id.m_135827_().equals("patchouli_plus")).count());
	}

	@Test
	void textCommandsStyleTheirWords() {
		String out = Pages.render("{type:'patchouli_plus:text',text:'$(true)$() $(false)$() $(Li)'}");
		assertTrue(out.contains("text \"true\" at 0,0 color #00aa00 bold"), out);
		// The Font stub gives bold glyphs 7 px and others 6: "true" is 4 * 7 = 28, plus a 6 px
		// space puts "false" at 34, and 34 + 5 * 7 = 69 starts the next run.
		assertTrue(out.contains("text \"false\" at 34,0 color #aa0000 bold"), out);
		assertTrue(out.contains(" Lorem\" at 69,0 color #000000"), out);
		assertTrue(out.contains("text \"tellus nulla nibh\""), out);
	}

	@Test
	void hiddenFlagShowsFlaggedPagesOnlyOutsideProduction() {
		Start.startMod();
		// Outside production the flag is on, so a page flagged hidden shows.
		assertEquals(!FMLEnvironment.production, PatchouliAPI.get().getConfigFlag("hidden"));
		String page = "{type:'patchouli_plus:text',flag:'hidden',text:'secret'}";
		assertTrue(Pages.render(page).contains("\"secret\""));
		PatchouliAPI.get().setConfigFlag("hidden", false);
		try {
			String out = Pages.render(page, "{type:'patchouli_plus:text',text:'open'}");
			assertFalse(out.contains("secret"), out);
			// The hidden page is dropped from the entry entirely, so the next page becomes page 0.
			assertTrue(out.contains("page 0 patchouli_plus:text\ntext \"open\""), out);
		} finally {
			PatchouliAPI.get().setConfigFlag("hidden", true);
		}
	}
}
