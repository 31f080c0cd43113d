package net.minecraft.client.gui.components;
// Stand-in for Minecraft's Button: prints when drawn or pressed.

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button {
	private int x, y, width, height;
	private Component message;
	private final OnPress onPress;

	protected Button(int x, int y, int width, int height, Component message, OnPress onPress) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
		this.onPress = onPress;
	}

	public static Builder m_253074_(Component message, OnPress onPress) { return new Builder(message, onPress); }

	public int m_252754_() { return x; }

	public int m_252907_() { return y; }

	public void m_252865_(int x) { this.x = x; }

	public void m_253211_(int y) { this.y = y; }

	public void m_93666_(Component message) { this.message = message; }

	public boolean m_5953_(double mx, double my) { return x <= mx && mx < x + width && y <= my && my < y + height; }

	/**
	 * Prints the press before calling the handler, which the real button does not print.
	 */
	public void m_5691_() {
		System.out.println("press \"" + message.getString() + "\"");
		onPress.m_93750_(this);
	}

	/**
	 * Prints the label and bounds instead of drawing.
	 */
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
		System.out.println("button \"" + message.getString() + "\" at " + x + "," + y + " size " + width + "x" + height);
	}

	public interface OnPress {
		void m_93750_(Button button);
	}

	public static class Builder {
		private final Button button;

		Builder(Component message, OnPress onPress) { button = new Button(0, 0, 150, 20, message, onPress); }

		public Builder m_252794_(int x, int y) {
			button.x = x;
			button.y = y;
			return this;
		}

		public Builder m_253046_(int width, int height) {
			button.width = width;
			button.height = height;
			return this;
		}

		public Button m_253136_() { return button; }
	}
}
