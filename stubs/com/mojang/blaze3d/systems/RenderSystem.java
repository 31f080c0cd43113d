package com.mojang.blaze3d.systems;
// Stand-in for Blaze3D's RenderSystem: render state calls that do nothing here.

public class RenderSystem {
	public static void enableBlend() {}

	public static void disableBlend() {}

	public static void setShaderColor(float r, float g, float b, float a) {}
}
