package net.minecraft.world.entity;
// Stand-in for Minecraft's Entity: type, size and name.
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;

public class Entity {
	private final EntityType<?> type;

	public Entity(EntityType<?> type) { this.type = type; }

	public float m_20205_() { return type.width; }

	public float m_20206_() { return type.height; }

	public Component m_7755_() {
		var id = BuiltInRegistries.f_256780_.m_7981_(type);
		return Component.m_237115_("entity." + id.m_135827_() + "." + id.m_135815_());
	}

	public EntityType<?> m_6095_() { return type; }
}
