package net.minecraft.core;
// Stand-in for Minecraft's BlockPos: a block position; boxes of them.
import java.util.ArrayList;

public class BlockPos extends Vec3i {
	public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z) { super(x, y, z); }

	/**
	 * Gives a list of fresh positions in this stub; Minecraft's reuses one mutable position.
	 */
	public static Iterable<BlockPos> m_121940_(BlockPos a, BlockPos b) {
		var list = new ArrayList<BlockPos>();
		for (int z = Math.min(a.z, b.z); z <= Math.max(a.z, b.z); z++)
			for (int y = Math.min(a.y, b.y); y <= Math.max(a.y, b.y); y++)
				for (int x = Math.min(a.x, b.x); x <= Math.max(a.x, b.x); x++) list.add(new BlockPos(x, y, z));
		return list;
	}
}
