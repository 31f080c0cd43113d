package vazkii.patchouli.common.util;
// Stand-in for Patchouli's EntityUtil: turns an entity id (NBT ignored) into an entity factory.

import java.util.function.Function;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EntityUtil {
	public static Function<Level, Entity> loadEntity(String entityId) {
		String id = entityId.split("\\{")[0];
		EntityType<?> type = EntityType.m_20632_(id).orElseThrow(() -> new IllegalArgumentException("Unknown entity id: " + id));
		return type::m_20615_;
	}
}
