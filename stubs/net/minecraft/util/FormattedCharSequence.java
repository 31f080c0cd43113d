package net.minecraft.util;
// Stand-in for Minecraft's FormattedCharSequence: a styled line as a list of runs.

import java.util.List;
import net.minecraft.network.chat.FormattedText.Run;

public class FormattedCharSequence {
	public final List<Run> runs;

	private FormattedCharSequence(List<Run> runs) { this.runs = runs; }

	public static FormattedCharSequence of(List<Run> runs) { return new FormattedCharSequence(runs); }
}
