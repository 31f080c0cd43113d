package vazkii.patchouli.api;
// Stand-in for Patchouli's IStyleStack: the text style.

import java.util.function.UnaryOperator;
import net.minecraft.network.chat.Style;

public interface IStyleStack {
	void modifyStyle(UnaryOperator<Style> f);
}
