package net.minecraft.client.gui.screens;
// Stand-in for Minecraft's Screen: a title and buttons; a click presses the first button under the mouse.

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component f_96539_;
	public final List<Button> f_169369_ = new ArrayList<>();

	protected Screen(Component title) { f_96539_ = title; }

	protected <T extends Button> T m_142416_(T widget) {
		f_169369_.add(widget);
		return widget;
	}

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
