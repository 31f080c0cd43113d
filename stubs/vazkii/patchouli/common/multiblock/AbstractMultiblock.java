package vazkii.patchouli.common.multiblock;
// Stand-in for Patchouli's AbstractMultiblock: a block pattern.

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import vazkii.patchouli.api.IMultiblock;

/**
 * Holds a dense pattern itself; Patchouli's class is abstract and leaves that to subclasses.
 */
public class AbstractMultiblock implements IMultiblock {
	private static final BlockState AIR = state("air");
	private final String[][] pattern;
	private final Map<Character, BlockState> states = new HashMap<>();

	public AbstractMultiblock(String[][] pattern, Object... targets) {
		this.pattern = pattern;
		for (int i = 0; i < targets.length; i += 2)
			states.put((Character) targets[i], state(targets[i + 1]));
	}

	private static BlockState state(Object o) {
		return o instanceof BlockState s ? s : (o instanceof Block b ? b : BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation((String) o))).m_49966_();
	}

	public Vec3i getSize() { return new Vec3i(pattern[0][0].length(), pattern.length, pattern[0].length); }

	public BlockState m_8055_(BlockPos pos) {
		try {
			return states.getOrDefault(pattern[pattern.length - 1 - pos.m_123342_()][pos.m_123343_()].charAt(pos.m_123341_()), AIR);
		} catch (IndexOutOfBoundsException e) {
			return AIR;
		}
	}

	/**
	 * Ignores the level; Patchouli's keeps it for later block lookups.
	 */
	public void setWorld(Level world) {}
}
