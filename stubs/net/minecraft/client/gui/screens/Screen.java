package net.minecraft.client.gui.screens;
// Stand-in for Minecraft's Screen: buttons; a click presses one.

import java.util.*;
import net.minecraft.client.gui.components.Button;

public abstract class Screen {
	public final List<Button> f_169369_ = new ArrayList<>();

	public boolean m_6375_(double x, double y, int button) {
		for (Button b : f_169369_) {
			if (b.m_5953_(x, y)) {
				b.m_5691_();
				return true;
			}
		}
		return false;
	}
}
