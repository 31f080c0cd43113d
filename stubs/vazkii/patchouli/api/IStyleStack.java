package vazkii.patchouli.api;
// Stand-in for Patchouli's style stack: the text style commands read and change.

import java.util.function.UnaryOperator;

import net.minecraft.network.chat.Style;

public interface IStyleStack {
	void modifyStyle(UnaryOperator<Style> f);
	void pushStyle(Style style);
	Style popStyle();
	Style peekStyle();
	void reset();
}
