package vazkii.patchouli.client.book.page;
// Stand-in for Patchouli's PageEntity: renderEntity prints the entity drawn at its transformed position.

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import org.joml.Vector3f;

public class PageEntity {
	public static void renderEntity(GuiGraphics graphics, Entity entity, float x, float y, float rotation, float renderScale, float offset) {
		Vector3f p = graphics.m_280168_().matrix().transformPosition(x, y, 0, new Vector3f());
		System.out.println("entity " + BuiltInRegistries.f_256780_.m_7981_(entity.m_6095_()) + " at " + GuiGraphics.num(p.x) + "," + GuiGraphics.num(p.y)
				+ " rotation " + GuiGraphics.num(rotation) + " scale " + GuiGraphics.num(renderScale));
	}
}
