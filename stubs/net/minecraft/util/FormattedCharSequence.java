package net.minecraft.util;
// Stand-in for Minecraft's FormattedCharSequence: styled runs.

import java.util.List;
import net.minecraft.network.chat.FormattedText.Run;

public record FormattedCharSequence(List<Run> runs) {}
