package net.minecraft.resources;
// Stand-in for Minecraft's ResourceKey: a registry's key.
import net.minecraft.core.Registry;

public class ResourceKey<T> {
	/**
	 * Drops the id, unlike Minecraft's key.
	 */
	public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation id) { return new ResourceKey<>(); }
}
