package net.minecraft.network.chat;
// Stand-in for Minecraft's MutableComponent: text, style, siblings.

import java.util.*;
import net.minecraft.client.resources.language.I18n;

public class MutableComponent implements Component {
	private final String text;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();
	private Style style = Style.f_131099_;

	MutableComponent(String text, Object[] args) {
		this.text = text;
		this.args = args;
	}

	public MutableComponent m_7220_(Component c) {
		siblings.add(c);
		return this;
	}

	public MutableComponent m_130948_(Style s) {
		style = s.m_131146_(style);
		return this;
	}

	public List<Run> runs() {
		List<Run> runs = new ArrayList<>();
		String t = args == null ? text : I18n.m_118938_(text, args);
		if (!t.isEmpty()) runs.add(new Run(t, style));
		for (Component c : siblings) for (Run r : c.runs()) runs.add(new Run(r.text(), r.style().m_131146_(style)));
		return runs;
	}

	/**
	 * Gives the plain text; Minecraft's toString gives a debug form of contents, siblings and
	 * style.
	 */
	public String toString() { return getString(); }
}
