package vazkii.patchouli.client.base;
// Stand-in for Patchouli's ClientTicker: the client's tick counters.

public class ClientTicker {
	public static float total, partialTicks;
	public static long ticksInGame;
}
