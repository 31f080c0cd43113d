/*
 * Page that renders a multiblock in a single frame, taken from a registered multiblock id or else
 * from an inline multiblock object in the JSON. build resolves it once per build and warns when
 * neither gives one. drawFrames draws the frame, then every block of the structure's bounding box
 * under a pose that centres, tilts and turns it with the GUI's tick count.
 */
package com.taltetro.patchouliplus.Book.Pages;

import com.google.gson.annotations.SerializedName;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.taltetro.patchouliplus.Book.Pages.Abstract.PageWithFrame;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

import vazkii.patchouli.api.PatchouliAPI;
import vazkii.patchouli.client.base.ClientTicker;
import vazkii.patchouli.client.book.BookContentsBuilder;
import vazkii.patchouli.client.book.BookEntry;
import vazkii.patchouli.common.multiblock.AbstractMultiblock;
import vazkii.patchouli.common.multiblock.SerializedMultiblock;

public class PageMultiblockPlus extends PageWithFrame {

	@SerializedName("multiblock_id") protected ResourceLocation multiblockId;
	@SerializedName("multiblock") protected SerializedMultiblock serializedMultiblock;

	protected transient AbstractMultiblock multiblockObj;

	@Override
	public void build(Level level, BookEntry entry, BookContentsBuilder builder, int pageNum) {
		super.build(level, entry, builder, pageNum);
		// The registered id wins only when it names an AbstractMultiblock; otherwise the inline
		// definition is used, and with neither the page draws just its frame.
		multiblockObj = multiblockId != null && PatchouliAPI.get().getMultiblock(multiblockId) instanceof AbstractMultiblock mb ? mb
				: serializedMultiblock != null ? serializedMultiblock.toMultiblock() : null;
		if (multiblockObj == null)
			PatchouliAPI.LOGGER.warn("No multiblock located for {} in entry {}", multiblockId, entry.getId());
	}

	// Turns the multiblock in the frame as Patchouli's multiblock page does
	@Override
	protected void drawFrames(GuiGraphics graphics, int x, int y) {
		super.drawFrames(graphics, x, y);
		if (multiblockObj == null)
			return;
		multiblockObj.setWorld(mc.f_91073_);
		Vec3i size = multiblockObj.getSize();
		int sizeX = size.m_123341_(), sizeY = size.m_123342_(), sizeZ = size.m_123343_();
		// Fits both the footprint diagonal and the height into 90 units: a 3 by 3 by 3 structure
		// gives min(90 / 4.24, 90 / 3), about 21.2, negated, which flips the pose on all three
		// axes.
		float scale = -Math.min(90F / (float) Math.sqrt(sizeX * sizeX + sizeZ * sizeZ), 90F / sizeY);
		PoseStack pose = graphics.m_280168_();
		pose.m_85836_();
		// 53, 53 is the centre of the frame; the z of 100 puts the model in front of the frame
		// drawn before it.
		pose.m_252880_(x + 53, y + 53, 100);
		pose.m_85841_(scale, scale, scale);
		// This shift and the next two move the structure's middle to the pivot, so the tilt and
		// the turn below happen about its centre.
		pose.m_252880_(-sizeX / 2F, -sizeY / 2F, 0);
		pose.m_252781_(Axis.f_252529_.m_252977_(-30F));
		pose.m_252880_(sizeX / 2F, 0, sizeZ / 2F - 1);
		// The turn starts at 45 degrees and adds half a degree per book tick, so 90 ticks give 90
		// degrees, plus the partial tick.
		pose.m_252781_(Axis.f_252436_.m_252977_(parent.ticksInBook * 0.5F + ClientTicker.partialTicks + 45F));
		pose.m_252880_(-sizeX / 2F, 0, -sizeZ / 2F);
		MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();
		// Visits every position from the origin to size minus one on each axis, 27 positions for a
		// 3 by 3 by 3 structure, including empty ones.
		for (BlockPos pos : BlockPos.m_121940_(BlockPos.f_121853_, new BlockPos(sizeX - 1, sizeY - 1, sizeZ - 1))) {
			pose.m_85836_();
			pose.m_252880_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
			// 0xF000F0 is full brightness, so the model is lit the same whatever the level's
			// light.
			mc.m_91289_().m_110912_(multiblockObj.m_8055_(pos), pose, buffers, 0xF000F0, OverlayTexture.f_118083_);
			pose.m_85849_();
		}
		// Draws the collected block vertices in one batch while the structure's pose is still
		// pushed.
		buffers.m_109911_();
		pose.m_85849_();
	}

	@Override
	protected boolean isQuadruple() {
		return false;
	}
}
