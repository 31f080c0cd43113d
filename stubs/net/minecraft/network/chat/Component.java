package net.minecraft.network.chat;
// Stand-in for Minecraft's Component: literal or translated text.

import java.util.stream.Collectors;
import net.minecraft.util.FormattedCharSequence;

public interface Component extends FormattedText {
	static MutableComponent m_237113_(String text) { return new MutableComponent(text, null); }

	static MutableComponent m_237115_(String key) { return new MutableComponent(key, new Object[0]); }

	static MutableComponent m_237119_() { return m_237113_(""); }

	default String getString() { return runs().stream().map(Run::text).collect(Collectors.joining()); }

	default FormattedCharSequence m_7532_() { return new FormattedCharSequence(runs()); }
}
