package vazkii.patchouli.common.multiblock;
// Stand-in for Patchouli's SerializedMultiblock: JSON form.

import java.util.*;

public class SerializedMultiblock {
	public String[][] pattern = new String[0][0];
	public Map<String, String> mapping = new HashMap<>();

	/**
	 * Takes mapping values as bare block ids; Patchouli parses state matchers.
	 */
	public AbstractMultiblock toMultiblock() {
		List<Object> targets = new ArrayList<>();
		mapping.forEach((k, v) -> {
			targets.add(k.charAt(0));
			targets.add(v);
		});
		return new AbstractMultiblock(pattern, targets.toArray());
	}
}
