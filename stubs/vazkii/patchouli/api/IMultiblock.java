package vazkii.patchouli.api;
// Stand-in for Patchouli's multiblock: its size.

import net.minecraft.core.Vec3i;

public interface IMultiblock {
	Vec3i getSize();
}
