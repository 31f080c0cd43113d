package net.minecraft.server.packs.resources;
// Stand-in for Minecraft's ResourceManager: finds resources.

import java.util.Optional;
import net.minecraft.resources.ResourceLocation;

public interface ResourceManager {
	Optional<Resource> m_213713_(ResourceLocation id);
}
