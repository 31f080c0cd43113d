package net.minecraft.world.item.crafting;
// Stand-in for Minecraft's RecipeType: named recipe types.
public class RecipeType<T extends Recipe<?>> {
	/**
	 * These are plain constants that enter no registry; Minecraft's RecipeType registers each one.
	 */
	public static final RecipeType<CraftingRecipe> f_44107_ = new RecipeType<>("crafting");
	public static final RecipeType<SmeltingRecipe> f_44108_ = new RecipeType<>("smelting");
	public static final RecipeType<BlastingRecipe> f_44109_ = new RecipeType<>("blasting");
	public static final RecipeType<SmokingRecipe> f_44110_ = new RecipeType<>("smoking");
	public static final RecipeType<CampfireCookingRecipe> f_44111_ = new RecipeType<>("campfire_cooking");
	public static final RecipeType<StonecutterRecipe> f_44112_ = new RecipeType<>("stonecutting");
	public static final RecipeType<SmithingRecipe> f_44113_ = new RecipeType<>("smithing");
	private final String id;

	private RecipeType(String id) { this.id = id; }

	public String toString() { return id; }
}
