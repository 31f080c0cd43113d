package net.minecraft.resources;
// Stand-in for Minecraft's ResourceKey: a registry's name.
import net.minecraft.core.Registry;

public class ResourceKey<T> {
	private final ResourceLocation id;

	private ResourceKey(ResourceLocation id) { this.id = id; }

	public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation id) { return new ResourceKey<>(id); }

	public ResourceLocation m_135782_() { return id; }
}
