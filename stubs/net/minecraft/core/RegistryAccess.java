package net.minecraft.core;
// Stand-in for Minecraft's RegistryAccess: only passed to recipes.
public interface RegistryAccess {
}
