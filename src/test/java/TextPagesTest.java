/*
 * Renders text, chapter-opening and empty pages and checks title, separator, text line and filler
 * positions, and how filler texture ids resolve.
 */
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class TextPagesTest {
	@Test
	void textPageDrawsTitleSeparatorAndText() {
		String out = Pages.render("{type:'patchouli_plus:text',title:'Title',separator:true,text:'Some text'}");
		// Titles are centred on the 116 px page: "Title" is 5 * 6 = 30 px wide, so (116 - 30) / 2
		// = 43.
		assertTrue(out.contains("text \"Title\" at 43,0 color #333333"), out);
		// The 110 px separator is centred, (116 - 110) / 2 = 3, with text starting at y 22.
		assertTrue(out.contains("blit patchouli_plus:textures/gui/separators/simple_separator.png at 3,12 uv 1,1 size 110x3"), out);
		assertTrue(out.contains("text \"Some text\" at 0,22 color #000000"), out);
	}

	@Test
	void titlePositionAndCentredTextMoveTheirLines() {
		String out = Pages.render("{type:'patchouli_plus:text',title:'Title',title_position:'top',text_position:'center',text:'hi$(br)there you'}",
				"{type:'patchouli_plus:text',title:'Title',title_position:'high',text:'x'}", "{type:'patchouli_plus:text',text:'y'}");
		assertTrue(out.contains("\"Title\" at 43,-6"), out);
		// Centred lines: "hi" is 12 px, (116 - 12) / 2 = 52, and "there you" is 54 px, giving 31;
		// lines are 9 px apart (12, 21).
		assertTrue(out.contains("\"hi\" at 52,12"), out);
		assertTrue(out.contains("\"there you\" at 31,21"), out);
		assertTrue(out.contains("\"Title\" at 43,-3"), out);
		assertTrue(out.contains("\"x\" at 0,12"), out);
		assertTrue(out.contains("\"y\" at 0,0"), out);
		assertFalse(out.contains("separator"), out);
	}

	@Test
	void chapterOpeningDrawsLargeTitleAtTopOrCentre() {
		String out = Pages.render("{type:'patchouli_plus:chapter_opening',title:'A Chapter'}",
				"{type:'patchouli_plus:chapter_opening',title:'A Chapter',title_position_chapter_opening:'center'}");
		// The 54 px title scaled by 1.5 is 81 px, so (116 - 81) / 2 = 17.5.
		assertTrue(out.contains("text \"A Chapter\" at 17.5,19.5 color #333333 scale 1.5"), out);
		assertTrue(out.contains("text \"A Chapter\" at 17.5,66 color #333333 scale 1.5"), out);
	}

	@Test
	void emptyPageDrawsItsFiller() {
		String out = Pages.render("{type:'patchouli_plus:empty'}", "{type:'patchouli_plus:empty',filler:false}");
		assertTrue(out.contains("page 0 patchouli_plus:empty\nblit patchouli_plus:textures/gui/fillers/cube_page_filler.png at -5,4 uv 0,0 size 128x128\n=="), out);
		// filler:false draws nothing, so the output ends right after the page header.
		assertTrue(out.endsWith("page 1 patchouli_plus:empty\n"), out);
	}

	@Test
	void textureIdsResolveUnderTheModThenAsIdsThenFallBack() {
		String out = Pages.render("{type:'patchouli_plus:empty',fillers:'patchouli_plus:textures/gui/frames/simple_frame.png'}",
				"{type:'patchouli_plus:empty',fillers:'nope'}");
		assertTrue(out.contains("blit patchouli_plus:textures/gui/frames/simple_frame.png at -5,4"), out);
		// 'nope' does not resolve, so the default cube filler is drawn instead.
		assertTrue(out.contains("page 1 patchouli_plus:empty\nblit patchouli_plus:textures/gui/fillers/cube_page_filler.png"), out);
	}
}
