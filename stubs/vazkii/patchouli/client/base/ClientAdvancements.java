package vazkii.patchouli.client.base;
// Stand-in for Patchouli's ClientAdvancements: the ones done.

import java.util.*;

public class ClientAdvancements {
	public static final Set<String> DONE = new HashSet<>();

	public static boolean hasDone(String advancement) { return DONE.contains(advancement); }
}
