package vazkii.patchouli.client.base;
// Stand-in for Patchouli's ClientTicker: tick counters.

public class ClientTicker {
	public static float total, partialTicks;
}
