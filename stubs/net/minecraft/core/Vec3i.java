package net.minecraft.core;
// Stand-in for Minecraft's Vec3i: integer x, y, z.
public class Vec3i {
	final int x, y, z;

	public Vec3i(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

	public int m_123341_() { return x; }

	public int m_123342_() { return y; }

	public int m_123343_() { return z; }
}
