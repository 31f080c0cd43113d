package net.minecraft.core;
// Stand-in for Minecraft's Registry: entries by id, in order.
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
	boolean m_7804_(ResourceLocation id);

	T m_7745_(ResourceLocation id);

	ResourceLocation m_7981_(T value);

	static <T> T m_122965_(Registry<? super T> registry, ResourceLocation id, T value) {
		((MappedRegistry<? super T>) registry).map.put(id, value);
		return value;
	}
}
