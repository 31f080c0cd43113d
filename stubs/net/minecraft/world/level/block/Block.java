package net.minecraft.world.level.block;
// Stand-in for Minecraft's Block: a block, named by its id.
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
	private final BlockState state = new BlockState(this);

	public BlockState m_49966_() { return state; }

	public String toString() { return BuiltInRegistries.f_256975_.m_7981_(this).toString(); }
}
