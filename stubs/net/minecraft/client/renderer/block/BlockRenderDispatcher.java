package net.minecraft.client.renderer.block;
// Stand-in for Minecraft's BlockRenderDispatcher: prints blocks.

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.state.BlockState;
import org.joml.Vector3f;

import static net.minecraft.client.gui.GuiGraphics.num;

public class BlockRenderDispatcher {
	public void m_110912_(BlockState state, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {
		String id = state.m_60734_().toString();
		if (id.equals("minecraft:air")) return;
		// Prints the transformed origin where Minecraft would draw the model's quads.
		Vector3f p = pose.matrix().transformPosition(new Vector3f());
		System.out.println("block " + id + " at " + num(p.x) + "," + num(p.y) + "," + num(p.z));
	}
}
