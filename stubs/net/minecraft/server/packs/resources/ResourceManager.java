package net.minecraft.server.packs.resources;
// Stand-in for Minecraft's ResourceManager: the client's resource lookup (see Minecraft).

public interface ResourceManager extends ResourceProvider {
}
