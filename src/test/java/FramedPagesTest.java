/*
 * Renders image, entity and multiblock pages and matches the printed blit, entity and block lines
 * against positions inside a 106x106 frame drawn at 5,0. The page and quad helpers build one-page
 * entries; blocks counts printed blocks and asserts each lies inside that frame. Tests that set
 * the static clocks ClientTicker.total or Start.ticks put them back to 0 in finally.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.resources.ResourceLocation;
import org.junit.jupiter.api.Test;
import vazkii.patchouli.api.PatchouliAPI;
import vazkii.patchouli.client.base.ClientTicker;

/** Jobs 14-16: the image, entity and multiblock pages in their frames. */
class FramedPagesTest {
	/**
	 * Quarter frames are 52x52 at 5,0, 59,0, 5,54 and 59,54. MB has 7 filled cells (S, G, S in the
	 * first layer, G, S, S, G in the second), which is the count multiblock expects.
	 */
	static final String I = "patchouli_plus:textures/gui/fillers/cube_page_filler.png", G = "blit patchouli_plus:textures/gui/frames/",
			FRAME = G + "simple_frame.png at 5,0 uv 1,1 size 106x106", Q = G + "quarter/simple_frame_quarter.png at ",
			PIG = "entity:'minecraft:pig'", MB = "multiblock:{pattern:[['S ','GS'],['GS','SG']],mapping:{S:'minecraft:stone',G:'minecraft:glass'}}";

	static String page(String type, String json) {
		return Pages.render("{type:'patchouli_plus:" + type + "'," + json + "}");
	}

	static String quad(String json) {
		// Only three images are given, so the fourth quarter holds none; they are drawn 46x46 at
		// 8,3, 62,3 and 8,57.
		return page("image", "quadruple:true,images:['" + I + "','" + I + "','" + I + "']" + json);
	}

	// Counts the blocks drawn, each inside the frame (5..111 x 0..106)
	static int blocks(String out) {
		// The leading newline makes only lines starting "block " match, with x and y captured as
		// signed decimals.
		Matcher m = Pattern.compile("\nblock \\S+ at ([-\\d.]+),([-\\d.]+),").matcher(out);
		int n = 0;
		for (; m.find(); n++) {
			float x = Float.parseFloat(m.group(1)), y = Float.parseFloat(m.group(2));
			assertTrue(x > 5 && x < 111 && y > 0 && y < 106, out);
		}
		return n;
	}

	@Test
	void image() {
		String out = page("image", "images:['" + I + "'],text:'One'");
		// The image sits 3 px inside the frame (8,3 against 5,0) and the text starts at y 110, 4
		// px under the 106 px frame.
		assertTrue(out.contains("blit " + I + " at 8,3 uv 0,0 size 100x100"), out);
		assertTrue(out.contains(FRAME) && out.contains("text \"One\" at 0,110"), out);
		out = quad("");
		for (String at : new String[] {"8,3", "62,3", "8,57"})
			assertTrue(out.contains("blit " + I + " at " + at + " uv 0,0 size 46x46"), out);
		assertTrue(out.contains(Q + "5,0 uv 1,1 size 52x52") && out.contains(Q + "59,0") && out.contains(Q + "5,54"), out);
	}

	@Test
	void entity() {
		String out = page("entity", PIG + ",scale:0.5");
		// 58,53 is the frame centre: 5 + 106/2 across and 106/2 down.
		assertTrue(out.contains(FRAME) && out.contains("entity minecraft:pig at 58,53 rotation 0 scale 40"), out);
	}

	@Test
	void multiblock() {
		String out = page("multiblock", MB);
		assertTrue(out.contains(FRAME) && out.contains("block minecraft:glass at 103,84.8,100"), out);
		assertEquals(7, blocks(out), out);
	}

	@Test
	void framesPerFeatureAndIndex() {
		// With frame:[true,false], the left quarters (5,0 and 5,54) keep frames, the right ones
		// lose them, and the image at 62,3 is still drawn.
		String out = quad(",frame:[true,false]");
		assertTrue(out.contains(Q + "5,0") && out.contains(Q + "5,54") && out.contains("blit " + I + " at 62,3"), out);
		assertFalse(out.contains(Q + "59,0") || out.contains(Q + "59,54"), out);
		// Without quadruple only the first image is drawn, so 'b:c' never appears even though it
		// is listed.
		out = page("image", "images:['" + I + "','b:c'],frame:false") + page("entity", PIG + ",frame:[false]");
		assertFalse(out.contains(G) || out.contains("b:c"), out);
		assertTrue(out.contains("size 100x100") && out.contains("entity minecraft:pig"), out);
		assertTrue(page("entity", PIG + ",quadruple:true").contains(FRAME));
	}

	@Test
	void frameTexturesResolveOrFallBack() {
		// 'nope' leaves the first quarter on the default frame, while I, the last listed texture,
		// frames both the second and the third quarter.
		String out = quad(",frames:['nope','" + I + "']");
		assertTrue(out.contains(Q + "5,0 uv 1,1"), out);
		assertTrue(out.contains("blit " + I + " at 59,0 uv 1,1 size 52x52") && out.contains("blit " + I + " at 5,54 uv 1,1"), out);
		out = page("entity", PIG + ",frames:'" + I + "'");
		assertTrue(out.contains("blit " + I + " at 5,0 uv 1,1 size 106x106"), out);
	}

	@Test
	void missingEntityShowsLoadingError() {
		String out = Pages.render("{type:'patchouli_plus:entity',entity:'minecraft:no_such_mob',text:'Gone'}", "{type:'patchouli_plus:text',text:'Next'}");
		assertTrue(out.contains("[ERROR] Failed to load entity minecraft:no_such_mob"), out);
		// With the entity missing, the frame, an error label at 16,49 and the page text still
		// render, and the next page is unaffected.
		assertTrue(out.contains("text \"Loading error!\" at 16,49 color #ff0000") && out.contains(FRAME), out);
		assertTrue(out.contains("text \"Gone\" at 0,110") && out.contains("text \"Next\""), out);
		assertFalse(out.contains("\nentity "), out);
	}

	@Test
	void entityRotation() {
		ClientTicker.total = 12;
		String out;
		try {
			// With ClientTicker.total at 12, the rotating page prints rotation 12 rather than its
			// default 30, while rotate:false keeps 30.
			out = page("entity", PIG + ",default_rotation:30") + page("entity", PIG + ",rotate:false,default_rotation:30");
		} finally {
			ClientTicker.total = 0;
		}
		assertTrue(out.contains("rotation 12 ") && out.contains("rotation 30 "), out);
	}

	@Test
	void multiblockSources() {
		// A registered multiblock_id wins over the inline pattern: one block instead of 7.
		PatchouliAPI.get().registerMultiblock(new ResourceLocation("patchouli_plus:one"), PatchouliAPI.get().makeMultiblock(new String[][] {{"S"}}, 'S', "minecraft:stone"));
		String out = page("multiblock", "multiblock_id:'patchouli_plus:one'," + MB);
		assertEquals(1, blocks(out), out);
		// An unknown id falls back to the inline pattern without a warning; only with no inline
		// pattern does it warn and draw no blocks.
		out = page("multiblock", "multiblock_id:'patchouli_plus:nope'," + MB);
		assertTrue(blocks(out) == 7 && !out.contains("[WARN]"), out);
		out = page("multiblock", "multiblock_id:'patchouli_plus:nope',text:'Rest'");
		assertTrue(out.contains("[WARN] No multiblock located for patchouli_plus:nope in entry patchouli_plus:test"), out);
		assertTrue(out.contains(FRAME) && out.contains("text \"Rest\" at 0,110"), out);
		assertEquals(0, blocks(out), out);
	}

	// The block at the centre of a 2x1x2 footprint has its corner on the turning axis
	@Test
	void multiblockTurnsAboutItsCentre() {
		String mb = "multiblock:{pattern:[['  ',' S']],mapping:{S:'minecraft:stone'}}", out;
		Start.ticks = 180;
		try {
			out = page("multiblock", mb);
		} finally {
			Start.ticks = 0;
		}
		// Takes the first printed block line, the pattern's only block, to compare with a render
		// at tick 0.
		String at = out.replaceAll("(?s).*\n(block .*?)\n.*", "$1");
		assertTrue(at.startsWith("block ") && page("multiblock", mb).contains(at), at);
	}
}
