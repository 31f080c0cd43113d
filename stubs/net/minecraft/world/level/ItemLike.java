package net.minecraft.world.level;
// Stand-in for Minecraft's ItemLike: stands for an item.
import net.minecraft.world.item.Item;

public interface ItemLike {
	Item m_5456_();
}
