package net.minecraft.client.gui;
// Stand-in for Minecraft's GuiGraphics: prints what it draws.

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.FormattedText.Run;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;
import org.joml.Vector3f;

public class GuiGraphics {
	private final PoseStack pose = new PoseStack();

	public PoseStack m_280168_() { return pose; }

	public void m_280246_(float r, float g, float b, float a) {}

	/**
	 * Prints the blit, its size scaled by the pose, instead of drawing; "missing" marks a texture
	 * this stub's resources lack.
	 */
	public void m_280163_(ResourceLocation tex, int x, int y, float u, float v, int w, int h, int texW, int texH) {
		System.out.println("blit " + tex + " at " + at(x, y) + " uv " + num(u) + "," + num(v) + " size " + num(w * pose.matrix().m00()) + "x" + num(h * pose.matrix().m11())
				+ (Minecraft.m_91087_().m_91098_().m_213713_(tex).isEmpty() ? " missing" : ""));
	}

	/**
	 * Prints each styled run instead of drawing text.
	 */
	public int m_280649_(Font font, FormattedCharSequence s, int x, int y, int color, boolean shadow) {
		float scale = pose.matrix().m00();
		for (Run r : s.runs()) {
			Style st = r.style();
			System.out.println("text \"" + r.text() + "\" at " + at(x, y) + String.format(" color #%06x", (st.color() == null ? color : st.color().value()) & 0xFFFFFF)
					+ (st.m_131154_() ? " bold" : "") + (Boolean.TRUE.equals(st.italic()) ? " italic" : "") + (Boolean.TRUE.equals(st.underlined()) ? " underlined" : "")
					+ (scale != 1 ? " scale " + num(scale) : ""));
			x += font.width(List.of(r));
		}
		return x;
	}

	public void m_280480_(ItemStack stack, int x, int y) {
		if (!stack.m_41619_()) System.out.println("item " + stack + " at " + at(x, y));
	}

	public String at(float x, float y) {
		Vector3f p = pose.matrix().transformPosition(new Vector3f(x, y, 0));
		return num(p.x) + "," + num(p.y);
	}

	public static String num(float f) {
		String s = String.format(Locale.ROOT, "%.1f", f);
		return s.endsWith(".0") ? s.substring(0, s.length() - 2) : s;
	}
}
