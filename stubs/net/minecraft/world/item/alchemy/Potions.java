package net.minecraft.world.item.alchemy;
// Stand-in for Minecraft's Potions: potion constants.
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Potions {
	public static final Potion f_43598_ = get("empty");

	/**
	 * Looks up the id; Minecraft's Potions registers each potion.
	 */
	private static Potion get(String id) { return BuiltInRegistries.f_256980_.m_7745_(new ResourceLocation(id)); }
}
