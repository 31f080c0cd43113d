package net.minecraft.client;
// Stand-in for Minecraft's client: level, font, resources.

import java.util.Optional;
import net.minecraft.client.gui.Font;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.server.packs.resources.*;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientLevel f_91073_ = new ClientLevel();
	public final Font f_91062_ = new Font();
	private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
	private final RenderBuffers renderBuffers = new RenderBuffers();
	/**
	 * Finds ids only under assets folders on the classpath, not in resource packs as the game's
	 * manager does.
	 */
	private final ResourceManager resourceManager = id -> {
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		return Optional.ofNullable((cl != null ? cl : Minecraft.class.getClassLoader())
				.getResource("assets/" + id.m_135827_() + "/" + id.m_135815_())).map(Resource::new);
	};

	public static Minecraft m_91087_() { return INSTANCE; }

	public ResourceManager m_91098_() { return resourceManager; }

	public BlockRenderDispatcher m_91289_() { return blockRenderer; }

	public RenderBuffers m_91269_() { return renderBuffers; }
}
