package net.minecraft.world.item;
// Stand-in for Minecraft's Items: item constants.
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
	public static final Item f_42589_ = get("potion"), f_42736_ = get("splash_potion"), f_42739_ = get("lingering_potion"),
			f_42782_ = get("soul_campfire"), f_42543_ = get("brewing_stand");

	/**
	 * Looks up an existing entry in this stub; Minecraft's Items registers each item.
	 */
	private static Item get(String id) { return BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(id)); }
}
