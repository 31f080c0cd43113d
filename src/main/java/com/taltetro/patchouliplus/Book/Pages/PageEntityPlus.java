/*
 * Page that shows one entity, named by the entity field, in a single frame. onDisplayed loads it
 * through EntityUtil and derives a render scale and vertical offset from its size. drawFrames
 * renders it at the frame centre, turning with ClientTicker.total or held at defaultRotation, or
 * prints a red loading-error line when no entity loaded.
 */
package com.taltetro.patchouliplus.Book.Pages;

import com.google.gson.annotations.SerializedName;
import com.taltetro.patchouliplus.Book.Pages.Abstract.PageWithFrame;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.world.entity.Entity;

import vazkii.patchouli.api.PatchouliAPI;
import vazkii.patchouli.client.base.ClientTicker;
import vazkii.patchouli.client.book.gui.GuiBookEntry;
import vazkii.patchouli.client.book.page.PageEntity;
import vazkii.patchouli.common.util.EntityUtil;

public class PageEntityPlus extends PageWithFrame {

	@SerializedName("entity") protected String entityId;
	protected float scale = 1F;
	@SerializedName("offset") protected float extraOffset = 0F;
	protected boolean rotate = true;
	@SerializedName("default_rotation") protected float defaultRotation = -45F;

	protected transient Entity entity;
	protected transient float renderScale, offset;

	@Override
	public void onDisplayed(GuiBookEntry parent, int left, int top) {
		super.onDisplayed(parent, left, top);
		// Cleared first, so a failed load leaves null and the error text is drawn instead of an
		// entity from an earlier display.
		entity = null;
		try {
			Entity loaded = EntityUtil.loadEntity(entityId).apply(mc.f_91073_);
			// Size is the larger of width and height but at least 1: a 0.6 by 1.95 entity gives
			// size 1.95 and, at scale 1, renderScale 100 / 1.95 * 0.8, about 41.
			float size = Math.max(1F, Math.max(loaded.m_20205_(), loaded.m_20206_()));
			renderScale = 100F / size * 0.8F * scale;
			// For that entity the offset is 1.95 * 0.5 = 0.975 plus the JSON offset.
			offset = Math.max(loaded.m_20206_(), size) * 0.5F + extraOffset;
			entity = loaded;
		} catch (Exception e) {
			// Any failure, including an unknown id, is logged by message only and the page stays
			// up.
			PatchouliAPI.LOGGER.error("Failed to load entity {}: {}", entityId, e.getMessage());
		}
	}

	@Override
	protected void drawFrames(GuiGraphics graphics, int x, int y) {
		super.drawFrames(graphics, x, y);
		if (entity == null)
			parent.drawCenteredStringNoShadow(graphics, I18n.m_118938_("patchouli.gui.lexicon.loading_error"), x + 53, y + 49, 0xFF0000);
		else
			PageEntity.renderEntity(graphics, entity, x + 53, y + 53, rotate ? ClientTicker.total : defaultRotation, renderScale, offset);
	}

	@Override
	protected boolean isQuadruple() {
		return false;
	}
}
