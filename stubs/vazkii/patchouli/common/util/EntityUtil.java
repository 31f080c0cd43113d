package vazkii.patchouli.common.util;
// Stand-in for Patchouli's EntityUtil: entities by id.

import java.util.function.Function;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class EntityUtil {
	public static Function<Level, Entity> loadEntity(String entityId) {
		// Any NBT after { is discarded here, whereas Patchouli applies it to the entity.
		String id = entityId.split("\\{")[0];
		ResourceLocation key = ResourceLocation.m_135820_(id);
		if (key == null || !BuiltInRegistries.f_256780_.m_7804_(key)) throw new IllegalArgumentException("Unknown entity id: " + id);
		EntityType<?> type = BuiltInRegistries.f_256780_.m_7745_(key);
		return level -> new Entity(type);
	}
}
