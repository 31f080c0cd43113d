package net.minecraft.world.entity;
// Stand-in for Minecraft's EntityType: an entity type and its size.

public class EntityType<T extends Entity> {
	final float width, height;

	public EntityType(float width, float height) { this.width = width; this.height = height; }
}
