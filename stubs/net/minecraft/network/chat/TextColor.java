package net.minecraft.network.chat;
// Stand-in for Minecraft's TextColor: an RGB text colour.

public record TextColor(int value) {
	public static TextColor m_131266_(int rgb) { return new TextColor(rgb); }
}
