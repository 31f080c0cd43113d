package com.mojang.blaze3d.systems;
// Stand-in for Blaze3D's RenderSystem: no-op render state calls.

public class RenderSystem {
	public static void enableBlend() {}

	/**
	 * The colour is dropped here; Minecraft tints later draws with it.
	 */
	public static void setShaderColor(float r, float g, float b, float a) {}
}
