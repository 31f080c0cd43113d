package net.minecraft.core;
// Stand-in for Minecraft's MappedRegistry: an ordered id map.
import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements DefaultedRegistry<T> {
	final Map<ResourceLocation, T> map = new LinkedHashMap<>();
	private final ResourceLocation defaultKey;

	public MappedRegistry(ResourceLocation defaultKey) { this.defaultKey = defaultKey; }

	public boolean m_7804_(ResourceLocation id) { return map.containsKey(id); }

	/**
	 * Unknown ids give the default key's value; plain MappedRegistry gives null.
	 */
	public T m_7745_(ResourceLocation id) { return map.getOrDefault(id, map.get(defaultKey)); }

	public ResourceLocation m_7981_(T value) {
		for (var e : map.entrySet())
			if (e.getValue() == value) return e.getKey();
		return defaultKey;
	}

	public Iterator<T> iterator() { return map.values().iterator(); }
}
