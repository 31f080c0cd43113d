package net.minecraft.world.level.block.state;
// Stand-in for Minecraft's BlockState: a block's only state.
import net.minecraft.world.level.block.Block;

public record BlockState(Block block) {
	public Block m_60734_() { return block; }
}
