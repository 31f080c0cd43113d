package net.minecraft.world.entity;
// Stand-in for Minecraft's EntityType: an entity type and its size.
import java.util.Optional;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	final float width, height;

	public EntityType(float width, float height) { this.width = width; this.height = height; }

	public static Optional<EntityType<?>> m_20632_(String id) {
		var key = ResourceLocation.m_135820_(id);
		return key != null && BuiltInRegistries.f_256780_.m_7804_(key) ? Optional.of(BuiltInRegistries.f_256780_.m_7745_(key)) : Optional.empty();
	}

	public T m_20615_(Level level) { return (T) new Entity(this); }
}
