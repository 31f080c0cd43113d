package net.minecraft.network.chat;
// Stand-in for Minecraft's Component: styled text with factories for literal and translatable text.

import java.util.stream.Collectors;
import net.minecraft.util.FormattedCharSequence;

public interface Component extends FormattedText {
	static MutableComponent m_237113_(String text) { return new MutableComponent(text, null); }

	static MutableComponent m_237115_(String key) { return m_237110_(key); }

	static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(key, args); }

	static MutableComponent m_237119_() { return m_237113_(""); }

	default String getString() { return runs().stream().map(Run::text).collect(Collectors.joining()); }

	Style m_7383_();

	default FormattedCharSequence m_7532_() { return FormattedCharSequence.of(runs()); }
}
