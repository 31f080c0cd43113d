package net.minecraft.core;
// Stand-in for Minecraft's RegistryAccess: passed to recipes.
public interface RegistryAccess {
}
