package net.minecraft.world.entity;
// Stand-in for Minecraft's Entity: its type and size.

public class Entity {
	private final EntityType<?> type;

	public Entity(EntityType<?> type) { this.type = type; }

	public float m_20205_() { return type.width; }

	public float m_20206_() { return type.height; }

	public EntityType<?> m_6095_() { return type; }
}
