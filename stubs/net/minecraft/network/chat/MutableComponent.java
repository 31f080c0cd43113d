package net.minecraft.network.chat;
// Stand-in for Minecraft's MutableComponent: literal text or a translation key (+args), a style and siblings.

import java.util.ArrayList;
import java.util.List;
import net.minecraft.ChatFormatting;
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

	public MutableComponent m_130946_(String s) { return m_7220_(Component.m_237113_(s)); }

	public MutableComponent m_130948_(Style s) {
		style = s.m_131146_(style);
		return this;
	}

	public MutableComponent m_130940_(ChatFormatting f) {
		style = style.m_131157_(f);
		return this;
	}

	public Style m_7383_() { return style; }

	public List<Run> runs() {
		List<Run> runs = new ArrayList<>();
		String t = args == null ? text : I18n.m_118938_(text, args);
		if (!t.isEmpty()) runs.add(new Run(t, style));
		for (Component c : siblings) for (Run r : c.runs()) runs.add(new Run(r.text(), r.style().m_131146_(style)));
		return runs;
	}

	public String toString() { return getString(); }
}
