package vazkii.patchouli.client.book.page;
// Stand-in for Patchouli's PageEntity: prints entities.

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;

public class PageEntity {
	/**
	 * Prints the entity instead of drawing it.
	 */
	public static void renderEntity(GuiGraphics graphics, Entity entity, float x, float y, float rotation, float renderScale, float offset) {
		System.out.println("entity " + BuiltInRegistries.f_256780_.m_7981_(entity.m_6095_()) + " at " + graphics.at(x, y)
				+ " rotation " + GuiGraphics.num(rotation) + " scale " + GuiGraphics.num(renderScale));
	}
}
