package vazkii.patchouli.client.book;
// Stand-in for Patchouli's BookEntry: name, flag, pages.

import java.util.*;
import com.google.gson.JsonObject;
import net.minecraft.network.chat.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import vazkii.patchouli.api.PatchouliAPI;
import vazkii.patchouli.common.book.Book;

public class BookEntry implements Comparable<BookEntry> {
	private final ResourceLocation id;
	final Book book;
	private final String name, flag;
	private final List<BookPage> pages = new ArrayList<>();

	public BookEntry(JsonObject root, ResourceLocation id, Book book) {
		this.id = id;
		this.book = book;
		name = root.has("name") ? root.get("name").getAsString() : "";
		flag = root.has("flag") ? root.get("flag").getAsString() : null;
		root.getAsJsonArray("pages").forEach(e -> pages.add(ClientBookRegistry.INSTANCE.gson.fromJson(e, BookPage.class)));
	}

	public void build(Level level, BookContentsBuilder builder) {
		pages.removeIf(p -> !p.canAdd(book));
		for (int i = 0; i < pages.size(); i++)
			pages.get(i).build(level, this, builder, i);
	}

	public List<BookPage> getPages() { return pages; }

	public ResourceLocation getId() { return id; }

	public MutableComponent getName() { return book.i18n ? Component.m_237115_(name) : Component.m_237113_(name); }

	public boolean shouldHide() { return flag != null && !PatchouliAPI.get().getConfigFlag(flag); }

	public int compareTo(BookEntry o) { return getName().getString().compareTo(o.getName().getString()); }

	/**
	 * Prints the stack instead of recording it for Patchouli's item lookup.
	 */
	public void addRelevantStack(BookContentsBuilder builder, ItemStack stack, int page) { System.out.println("relevant " + stack + " page " + page); }

	/**
	 * This body is empty, so no read state is tracked.
	 */
	public void markReadStateDirty() {}
}
