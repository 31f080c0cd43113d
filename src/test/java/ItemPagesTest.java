/*
 * Renders spotlight and brewing pages and checks the sheet slices, item positions and text offsets
 * they print, plus the warnings logged for bad input. Start.ticks is set to 20 to show the next
 * alternative in cycling slots, then reset to 0.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ItemPagesTest {
	@Test
	void spotlightDrawsItemsInRowsWithTextBelow() {
		String out = Pages.render("{type:'patchouli_plus:spotlight',item:['minecraft:sugar','minecraft:redstone','#minecraft:planks'],row_slots:2,text:'Below'}");
		// With row_slots 2 and three items, the first row uses a 104x24 slice with items 40 px
		// apart (30, 70), the second row a 64x24 slice at y 28 (24 + 4); the planks tag shows
		// oak_planks, and text lands at 28 * 2 + 4 = 60.
		assertTrue(out.contains("blit patchouli_plus:textures/gui/spotlight_plus.png at 6,0 uv 1,51 size 104x24\nitem minecraft:sugar at 30,4\nitem minecraft:redstone at 70,4"), out);
		assertTrue(out.contains("blit patchouli_plus:textures/gui/spotlight_plus.png at 26,28 uv 1,1 size 64x24\nitem minecraft:oak_planks at 50,32"), out);
		assertTrue(out.contains("text \"Below\" at 0,60"), out);
		// Both 0 and 7 are expected to be rejected with a fallback to 4; two items still get the
		// two-item 104x24 slice and one row, so text is at 24 + 8 = 32.
		for (int slots : new int[] { 0, 7 }) {
			out = Pages.render("{type:'patchouli_plus:spotlight',item:['minecraft:diamond','minecraft:emerald'],row_slots:" + slots + ",text:'Below'}");
			// Splitting with limit -1 gives one more part than there are matches, so length - 1
			// counts the warnings: exactly one is expected.
			assertEquals(1, out.split("Invalid 'row_slots' value " + slots + " in entry patchouli_plus:test, using 4", -1).length - 1, out);
			assertTrue(out.contains("at 6,0 uv 1,51 size 104x24\nitem minecraft:diamond at 30,4\nitem minecraft:emerald at 70,4"), out);
			assertTrue(out.contains("text \"Below\" at 0,32"), out);
		}
	}

	@Test
	void spotlightSlotsJoinListsLinkRecipesAndWarnOnUnknownItems() {
		Start.ticks = 20;
		// A comma-separated string and a nested list each form one slot that cycles, shown here at
		// tick 20 (redstone, stick); the unknown item is warned about and dropped, leaving one
		// slot.
		String out = Pages.render("{type:'patchouli_plus:spotlight',item:['minecraft:sugar, minecraft:redstone','minecraft:nope'],link_recipe:true}",
				"{type:'patchouli_plus:spotlight',item:[['minecraft:sugar','minecraft:stick'],'minecraft:stick'],row_slots:2,separated:false}");
		Start.ticks = 0;
		assertTrue(out.contains("relevant minecraft:sugar page 0\nrelevant minecraft:redstone page 0\n"), out);
		assertTrue(out.contains("[WARN] Could not resolve item '\"minecraft:nope\"' in entry patchouli_plus:test"), out);
		assertTrue(out.contains("at 26,0 uv 1,1 size 64x24\nitem minecraft:redstone at 50,4\n"), out);
		// separated:false packs slots 19 px apart (41, 60) on an 83x24 slice, and with no
		// link_recipe, stick is not marked relevant.
		assertTrue(out.contains("at 17,0 uv 1,26 size 83x24\nitem minecraft:stick at 41,4\nitem minecraft:stick at 60,4"), out);
		assertFalse(out.contains("relevant minecraft:stick"), out);
	}

	@Test
	void brewingDrawsStepsAndCyclesAlternatives() {
		String page = "{type:'patchouli_plus:brewing',potion:'minecraft:swiftness',variants:'long, splash',text:'Below'}";
		String out = Pages.render(page);
		// A brewing step draws the stand at 49,13, the output at 85,13, the base potion at 13,4
		// and the ingredient at 13,23; the first variant 'long' uses redstone.
		assertTrue(out.contains("blit patchouli_plus:textures/gui/recipes_plus.png at 9,0 uv 1,139 size 96x43\nitem minecraft:brewing_stand at 49,13\n"
				+ "item minecraft:potion{Potion=minecraft:long_swiftness} at 85,13\nitem minecraft:potion{Potion=minecraft:swiftness} at 13,4\nitem minecraft:redstone at 13,23"), out);
		assertTrue(out.contains("relevant minecraft:splash_potion{Potion=minecraft:swiftness} page 0"), out);
		// Text starts at 43 + 4 = 47, below the 43 px slice.
		assertTrue(out.contains("text \"Below\" at 0,47"), out);
		Start.ticks = 20;
		out = Pages.render(page);
		Start.ticks = 0;
		// At tick 20 the next variant, splash, is shown with gunpowder.
		assertTrue(out.contains("item minecraft:splash_potion{Potion=minecraft:swiftness} at 85,13\nitem minecraft:potion{Potion=minecraft:swiftness} at 13,4\nitem minecraft:gunpowder at 13,23"), out);
	}

	@Test
	void brewingVariantsBorderAndInversionAndWhatCannotResolve() {
		// Variant names are expected to be trimmed and case-folded ('LINGERING '); unknown or
		// nonexistent variants and the missing potion warn and are skipped. Border widens the
		// slice to 102x43 at 6,0, and inversion puts the ingredient on top (10,4).
		String out = Pages.render("{type:'patchouli_plus:brewing',potion:['minecraft:night_vision','minecraft:nope'],variants:['strong','LINGERING ','bogus'],station_border:true,invert_ingredients:true}",
				"{type:'patchouli_plus:brewing',potion:'minecraft:nope',text:'Kept'}", "{type:'patchouli_plus:brewing'}");
		assertTrue(out.contains("[WARN] Unknown brewing variant 'bogus'"), out);
		assertTrue(out.contains("[WARN] Brewing variant 'strong' skipped: potion minecraft:strong_night_vision does not exist"), out);
		assertTrue(out.contains("blit patchouli_plus:textures/gui/recipes_plus.png at 6,0 uv 1,183 size 102x43\nitem minecraft:brewing_stand at 49,13\n"
				+ "item minecraft:lingering_potion{Potion=minecraft:night_vision} at 88,13\nitem minecraft:splash_potion{Potion=minecraft:night_vision} at 10,23\nitem minecraft:dragon_breath at 10,4\n=="), out);
		assertTrue(out.contains("[WARN] Invalid brewing page: nothing could be resolved (potion=\"minecraft:nope\", variants=null)"), out);
		assertTrue(out.contains("[WARN] Brewing page without 'potion'"), out);
		// When nothing resolves, the page draws no slice and its text starts at y 4.
		assertTrue(out.contains("page 1 patchouli_plus:brewing\ntext \"Kept\" at 0,4"), out);
	}
}
