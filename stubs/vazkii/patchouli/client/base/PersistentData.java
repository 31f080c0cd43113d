package vazkii.patchouli.client.base;
// Stand-in for Patchouli's PersistentData: completed quests.

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import vazkii.patchouli.common.book.Book;

public class PersistentData {
	public static DataHolder data = new DataHolder();

	/**
	 * Prints each book's completed quests instead of writing Patchouli's data file.
	 */
	public static void save() { data.bookData.forEach((id, d) -> System.out.println("saved " + id + " completed quests " + d.completedManualQuests)); }

	public static class DataHolder {
		public final Map<ResourceLocation, BookData> bookData = new LinkedHashMap<>();

		public BookData getBookData(Book book) { return bookData.computeIfAbsent(book.id, k -> new BookData()); }
	}

	public static class BookData {
		public final List<ResourceLocation> completedManualQuests = new ArrayList<>();
	}
}
