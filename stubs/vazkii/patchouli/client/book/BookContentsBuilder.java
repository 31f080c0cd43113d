package vazkii.patchouli.client.book;
// Stand-in for Patchouli's BookContentsBuilder: the entries.

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class BookContentsBuilder {
	public final Map<ResourceLocation, BookEntry> entries = new LinkedHashMap<>();

	public BookEntry getEntry(ResourceLocation id) { return entries.get(id); }
}
