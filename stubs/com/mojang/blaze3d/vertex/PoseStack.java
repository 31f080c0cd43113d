/*
 * Holds only position matrices; Minecraft's PoseStack also keeps normals.
 */
package com.mojang.blaze3d.vertex;
// Stand-in for Blaze3D's PoseStack: a stack of JOML matrices.

import java.util.*;
import org.joml.*;

public class PoseStack {
	private final Deque<Matrix4f> stack = new ArrayDeque<>(List.of(new Matrix4f()));

	public void m_85836_() { stack.push(new Matrix4f(matrix())); }

	public void m_85849_() { stack.pop(); }

	public void m_252880_(float x, float y, float z) { matrix().translate(x, y, z); }

	public void m_85841_(float x, float y, float z) { matrix().scale(x, y, z); }

	public void m_252781_(Quaternionf q) { matrix().rotate(q); }

	public Matrix4f matrix() { return stack.peek(); }
}
