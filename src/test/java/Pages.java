import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.LinkedHashMap;
import java.util.Map;

/** The tests' one helper: shows entries through Start (the mod as Forge and Patchouli join it) and returns what is printed. */
class Pages {
	static String render(String... pages) {
		return entries("test", "{\"name\": \"Test\", \"pages\": [" + String.join(",", pages) + "]}");
	}

	/**
	 * Takes path and JSON pairs; entries are shown in that order, and a repeated path keeps only
	 * its last JSON.
	 */
	static String entries(String... pathThenJson) {
		Start.startMod();
		Map<String, String> entries = new LinkedHashMap<>();
		for (int i = 0; i < pathThenJson.length; i += 2)
			entries.put(pathThenJson[i], pathThenJson[i + 1]);
		return capture(() -> Start.show(entries));
	}

	/**
	 * Runs no startMod; it acts on entries shown before.
	 */
	static String click(String entry, int page, int x, int y) {
		return capture(() -> Start.click(entry, page, x, y));
	}

	private static String capture(Runnable run) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			run.run();
		} finally {
			System.setOut(out);
		}
		return buffer.toString();
	}
}
