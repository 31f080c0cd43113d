package net.minecraft.core;
// Stand-in for Minecraft's DefaultedRegistry: a registry with a default entry.
public interface DefaultedRegistry<T> extends Registry<T> {
}
