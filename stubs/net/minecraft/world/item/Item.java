package net.minecraft.world.item;
// Stand-in for Minecraft's Item: an item, named by its id.
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
	public Item m_5456_() { return this; }

	public String toString() { return BuiltInRegistries.f_257033_.m_7981_(this).toString(); }
}
