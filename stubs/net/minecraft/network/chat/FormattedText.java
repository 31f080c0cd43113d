package net.minecraft.network.chat;
// Stand-in for Minecraft's FormattedText: text as styled runs.

import java.util.List;

public interface FormattedText {
	List<Run> runs();

	record Run(String text, Style style) {}
}
