/*
 * Keeps tags as a flat sorted map of strings rather than Minecraft's NBT compound.
 */
package net.minecraft.world.item;
// Stand-in for Minecraft's ItemStack: item, count, string tags.
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("air")), 0);
	public final Map<String, String> tag = new TreeMap<>();
	private final Item item;
	private final int count;

	public ItemStack(ItemLike item) { this(item, 1); }

	public ItemStack(ItemLike item, int count) {
		this.item = item.m_5456_();
		this.count = count;
	}

	public Item m_41720_() { return item; }

	public boolean m_41619_() { return item == f_41583_.item || count <= 0; }

	public static boolean m_150942_(ItemStack a, ItemStack b) { return a.item == b.item && a.tag.equals(b.tag); }

	public String toString() {
		return item + (tag.isEmpty() ? "" : tag.toString().replace(", ", ",")) + (count != 1 ? " x" + count : "");
	}
}
