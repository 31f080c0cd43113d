/*
 * Renders crafting, cooking, smithing, stonecutting and generic recipe pages and checks the
 * recipes_plus sheet slices, slot positions and text offsets they print, plus warnings for recipes
 * that are missing or of another type. Bare recipe ids are reported under the minecraft namespace
 * in the warnings.
 */
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class RecipePagesTest {
	private static final String SHEET = "blit patchouli_plus:textures/gui/recipes_plus.png at ";

	private static String page(String type, String json) {
		return "{type:'patchouli_plus:" + type + "'," + json + "}";
	}

	@Test
	void craftingPageDrawsShapedGridOutputToastThenShapelessBelow() {
		String out = Pages.render(page("crafting", "recipe:'crafting_table',recipe2:'oak_planks',text:'Hi'"));
		assertTrue(out.contains(SHEET + "9,0 uv 1,1 size 101x62\nitem minecraft:oak_planks at 13,4\n"), out);
		// Grid slots are 19 px apart (13, 32), the output sits at 90,23 with the station at 90,42
		// below it, and the second recipe starts at 62 + 4 = 66.
		assertTrue(out.contains("oak_planks at 32,23\nitem minecraft:crafting_table at 90,23\nitem minecraft:crafting_table at 90,42\n"
				+ SHEET + "9,66 uv 1,1 size 101x62\nitem minecraft:oak_log at 13,70\nitem minecraft:oak_planks x4 at 90,89\n"), out);
		// The small icon is drawn only on the shapeless second recipe (73,68 is 66 + 2), and text
		// follows at 66 + 62 + 4 = 132.
		assertTrue(out.contains("crafting.png at 73,68 uv 0,64 size 11x11\ntext \"Hi\" at 0,132"), out);
		assertFalse(out.contains("crafting.png at 73,2"), out);
	}

	@Test
	void cookingPageDrawsInputStationOutputAndBorderWidensSlice() {
		String out = Pages.render(page("smoking", "recipe:'cooked_beef_from_smoking',text:'Hi'"),
				page("stonecutting", "recipe:'stone_bricks_from_stone_stonecutting',station_border:true"));
		// Cooking slices have input, station and output 36 px apart (13, 49, 85); text follows at
		// 24 + 4 = 28.
		assertTrue(out.contains(SHEET + "9,0 uv 1,89 size 96x24\nitem minecraft:beef at 13,4\nitem minecraft:smoker at 49,4\n"
				+ "item minecraft:cooked_beef at 85,4\ntext \"Hi\" at 0,28"), out);
		// With station_border the slice widens to 102x24 at 6,0, pushing input and output out by 3
		// (10, 88) while the station stays at 49.
		assertTrue(out.contains(SHEET + "6,0 uv 1,114 size 102x24\nitem minecraft:stone at 10,4\n"
				+ "item minecraft:stonecutter at 49,4\nitem minecraft:stone_bricks at 88,4"), out);
	}

	@Test
	void smithingPageDrawsSlotsAndOptionsMoveThem() {
		String out = Pages.render(page("smithing", "recipe:'netherite_sword_smithing',recipe2:'coast_armor_trim_smithing_template_smithing_trim'"),
				page("smithing", "recipe:'netherite_sword_smithing',station_border:true,invert_ingredients:true,ingredient_smithing_template:true"));
		// Smithing puts base and addition on the left (13,4 and 13,23), template and table in the
		// middle, output at 85,13; the second recipe starts at 43 + 4 = 47.
		assertTrue(out.contains(SHEET + "9,0 uv 1,139 size 96x43\nitem minecraft:diamond_sword at 13,4\nitem minecraft:netherite_ingot at 13,23\n"
				+ "item minecraft:netherite_upgrade_smithing_template at 49,4\nitem minecraft:smithing_table at 49,23\n"
				+ "item minecraft:netherite_sword at 85,13\n" + SHEET + "9,47 uv 1,139 size 96x43\nitem minecraft:iron_helmet at 13,51\n"), out);
		// Both options together widen the slice to 121x43 at -3,0; inversion swaps base and
		// addition, and the template joins the ingredients at 20,13, moving the table to 59,13.
		assertTrue(out.contains(SHEET + "-3,0 uv 1,315 size 121x43\nitem minecraft:diamond_sword at 1,23\nitem minecraft:netherite_ingot at 1,4\n"
				+ "item minecraft:netherite_upgrade_smithing_template at 20,13\nitem minecraft:smithing_table at 59,13\n"
				+ "item minecraft:netherite_sword at 98,13"), out);
	}

	@Test
	void recipePageDrawsEachKindForItsType() {
		String out = Pages.render(page("recipe", "recipe:'crafting_table',recipe2:'netherite_sword_smithing'"),
				page("recipe", "recipe:'iron_ingot_from_smelting_raw_iron',recipe2:'stone_bricks_from_stone_stonecutting'"));
		assertTrue(out.contains("planks at 13,4\nitem minecraft:oak_planks at 32,4\n"), out);
		// Each recipe on a generic recipe page takes the layout of its own type: a crafting grid,
		// then a smithing slice at 9,66.
		assertTrue(out.contains("item minecraft:crafting_table at 90,42\n" + SHEET + "9,66 uv 1,139 size 96x43\nitem minecraft:diamond_sword at 13,70"), out);
		assertTrue(out.contains(SHEET + "9,0 uv 1,89 size 96x24\nitem minecraft:raw_iron at 13,4\nitem minecraft:furnace at 49,4\n"
				+ "item minecraft:iron_ingot at 85,4\n" + SHEET + "9,28 uv 1,89 size 96x24\nitem minecraft:stone at 13,32"), out);
		assertFalse(out.contains("WARN"), out);
	}

	@Test
	void recipe2TakesFirstPlaceWhenRecipeFails() {
		// cooked_beef is not a crafting recipe, so recipe2 takes the first slice at 9,0 and text
		// follows directly at 66.
		String out = Pages.render(page("crafting", "recipe:'cooked_beef',recipe2:'oak_planks',text:'Hi'"));
		assertTrue(out.contains(SHEET + "9,0 uv 1,1 size 101x62\nitem minecraft:oak_log at 13,4\nitem minecraft:oak_planks x4 at 90,23\n"), out);
		assertTrue(out.contains("crafting.png at 73,2 ") && out.contains("text \"Hi\" at 0,66"), out);
		assertFalse(out.contains("at 9,66"), out);
	}

	@Test
	void typedPagesWarnAndSkipRecipesOfOtherTypes() {
		String out = Pages.render(page("smelting", "recipe:'iron_ingot_from_blasting_raw_iron'"), page("smithing", "recipe:'crafting_table'"),
				page("campfire", "recipe:'cooked_beef_from_smoking'"));
		// The warning names the page's recipe type, so campfire pages report campfire_cooking;
		// nothing at all is drawn.
		assertTrue(out.contains("[WARN] Recipe minecraft:iron_ingot_from_blasting_raw_iron (of type smelting) not found"), out);
		assertTrue(out.contains("[WARN] Recipe minecraft:crafting_table (of type smithing) not found"), out);
		assertTrue(out.contains("[WARN] Recipe minecraft:cooked_beef_from_smoking (of type campfire_cooking) not found"), out);
		assertFalse(out.contains("item ") || out.contains(SHEET), out);
	}

	@Test
	void unknownIdWarnsAndTextStillRenders() {
		String out = Pages.render(page("crafting", "recipe:'nope',text:'A'"), page("recipe", "recipe:'nope',text:'B'"));
		assertTrue(out.contains("[WARN] Recipe minecraft:nope (of type crafting) not found"), out);
		// Only typed pages name a type in the warning; either way the text still renders, at y 4.
		assertTrue(out.contains("[WARN] Recipe minecraft:nope not found"), out);
		assertTrue(out.contains("page 0 patchouli_plus:crafting\ntext \"A\" at 0,4"), out);
		assertTrue(out.contains("page 1 patchouli_plus:recipe\ntext \"B\" at 0,4"), out);
	}

	@Test
	void campfireMiddleSlotCyclesBothCampfires() {
		String json = page("campfire", "recipe:'cooked_beef_from_campfire_cooking'");
		String first = Pages.render(json);
		Start.ticks = 20;
		String second;
		try {
			second = Pages.render(json);
		} finally {
			Start.ticks = 0;
		}
		assertTrue(first.contains("item minecraft:campfire at 49,4"), first);
		// At tick 20 the station slot shows the next campfire.
		assertTrue(second.contains("item minecraft:soul_campfire at 49,4"), second);
	}

	@Test
	void craftingToastSymbolFalseHidesTheStation() {
		String out = Pages.render(page("crafting", "recipe:'crafting_table',crafting_toast_symbol:false"),
				page("recipe", "recipe:'crafting_table',crafting_toast_symbol:false"));
		assertTrue(out.contains("item minecraft:crafting_table at 90,23"), out);
		// crafting_toast_symbol:false drops the station under the output on both crafting and
		// generic recipe pages.
		assertFalse(out.contains("at 90,42"), out);
	}
}
