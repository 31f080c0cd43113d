package net.minecraft.world.level;
// Stand-in for Minecraft's Level: recipes and registries.
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.crafting.RecipeManager;

public abstract class Level {
	private final RecipeManager recipes = new RecipeManager();
	/**
	 * An empty access in this stub; Minecraft's holds the world's registries.
	 */
	private final RegistryAccess registries = new RegistryAccess() {};

	public RecipeManager m_7465_() { return recipes; }

	public RegistryAccess m_9598_() { return registries; }
}
