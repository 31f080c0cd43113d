/*
 * Renders link, quest and relations pages through Pages, checks the printed button layout, then
 * clicks at page coordinates to check what each button does. Pages.click only names an entry path,
 * so each click follows a render or entries call that showed that path. Quest tests change the
 * shared static ClientAdvancements.DONE and each uses its own entry id (q, m).
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import vazkii.patchouli.client.base.ClientAdvancements;

/** Jobs 17-19: the link, quest and relations pages and their buttons. */
class ButtonPagesTest {
	/**
	 * Q has no trigger, and the tests expect such a quest to show a manual "Mark Complete" button.
	 */
	static final String Q = "{type:'patchouli_plus:quest',text:'Go'}", ADV = "minecraft:story/mine_stone";

	static String rel(String title, String... ids) {
		// The title fragment is spliced in raw, so pass "" for none or a leading-comma piece like
		// ",title:'Also'"; ids gain the namespace, e.g. rel("", "c", "h") gives
		// entries:['patchouli_plus:c','patchouli_plus:h'].
		return "{name:'A',pages:[{type:'patchouli_plus:relations',text:'See'" + title + ",entries:['patchouli_plus:" + String.join("','patchouli_plus:", ids) + "']}]}";
	}

	@Test
	void link() {
		String out = Pages.render("{type:'patchouli_plus:link',text:'Wiki',link_text:'Open',url:'https://x.org'}");
		assertTrue(out.contains("button \"Open\" at 2,126 size 104x20"), out);
		// 10,130 falls inside the "Open" button drawn at 2,126 size 104x20, which spans x 2..106
		// and y 126..146.
		out = Pages.click("test", 0, 10, 130);
		assertTrue(out.contains("open url https://x.org"), out);
	}

	@Test
	void quest() {
		String t = "{type:'patchouli_plus:quest',text:'Go',trigger:'" + ADV + "'}";
		String out = Pages.render(t);
		assertTrue(out.contains("text \"Incomplete\" at 28,139 color #8d8d8d"), out);
		assertFalse(out.contains("button"), out);
		// DONE is static and shared by every test, so the advancement is removed in finally even
		// if rendering throws.
		ClientAdvancements.DONE.add(ADV);
		try {
			out = Pages.render(t);
		} finally {
			ClientAdvancements.DONE.remove(ADV);
		}
		assertTrue(out.contains("text \"Complete!\" at ") && out.contains("color #00c000"), out);
		Pages.entries("q", "{name:'Q',pages:[" + Q + "]}");
		out = Pages.click("q", 0, 10, 130);
		assertTrue(out.contains("press \"Mark Complete\""), out);
		assertTrue(out.contains("completed quests [") && out.contains("patchouli_plus:q]"), out);
	}

	@Test
	void relations() {
		Pages.entries("a", rel("", "b"), "b", "{name:'B',pages:[]}");
		// 10,15 falls inside B's 116x10 button at 0,12.
		String out = Pages.click("a", 0, 10, 15);
		assertTrue(out.contains("press \"B\""), out);
		assertTrue(out.contains("open entry patchouli_plus:b"), out);
	}

	@Test
	void manualQuestTogglesBack() {
		String e = "{name:'M',pages:[" + Q + "]}";
		Pages.entries("m", e);
		// The first click marks the quest complete; the re-render then expects the label to flip,
		// and the next two clicks expect it to flip back each time.
		Pages.click("m", 0, 10, 130);
		assertTrue(Pages.entries("m", e).contains("button \"Mark Incomplete\""));
		String out = Pages.click("m", 0, 10, 130);
		assertTrue(out.contains("press \"Mark Incomplete\""), out);
		assertTrue(out.contains("saved ") && !out.contains("patchouli_plus:m"), out);
		out = Pages.click("m", 0, 10, 130);
		assertTrue(out.contains("press \"Mark Complete\""), out);
	}

	@Test
	void unknownRelationFails() {
		Exception x = assertThrows(IllegalArgumentException.class, () -> Pages.entries("a", rel("", "nope")));
		assertTrue(x.getMessage().contains("patchouli_plus:nope"), x.getMessage());
	}

	@Test
	void hiddenRelatedEntriesGetNoButton() {
		String out = Pages.entries("a", rel("", "c", "h", "b"), "b", "{name:'B',pages:[]}", "c", "{name:'C',pages:[]}",
				"h", "{name:'H',flag:'some_off_flag',pages:[]}");
		// Buttons stack 11 px apart (12, 23) and the text follows at 34; B comes before C although
		// listed after it, and the flagged entry H takes no slot.
		assertTrue(out.contains("button \"B\" at 0,12 size 116x10"), out);
		assertTrue(out.contains("button \"C\" at 0,23 "), out);
		assertFalse(out.contains("button \"H\""), out);
		assertTrue(out.contains("text \"See\" at 0,34 "), out);
	}

	@Test
	void defaultTitles() {
		String out = Pages.render(Q, "{type:'patchouli_plus:quest',title:'Mine'}");
		assertTrue(out.contains("text \"Objective\""), out);
		assertTrue(out.contains("text \"Mine\""), out);
		assertTrue(Pages.entries("a", rel("", "a")).contains("text \"Related Chapters\""));
		out = Pages.entries("a", rel(",title:'Also'", "a"));
		assertTrue(out.contains("text \"Also\"") && !out.contains("Related Chapters"), out);
	}
}
