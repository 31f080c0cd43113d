package net.minecraft.core;
// Stand-in for Minecraft's DefaultedRegistry: has a default.
public interface DefaultedRegistry<T> extends Registry<T> {
}
