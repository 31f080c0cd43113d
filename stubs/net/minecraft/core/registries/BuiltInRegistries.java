package net.minecraft.core.registries;
// Stand-in for Minecraft's BuiltInRegistries: small registries.
import java.util.function.Function;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
	/**
	 * Holds only the listed ids, each mapped to a new bare object, far fewer than the game's item
	 * registry.
	 */
	public static final DefaultedRegistry<Item> f_257033_ = fill("air", "air stone cobblestone dirt glass gold_block oak_planks spruce_planks"
			+ " birch_planks oak_log stripped_oak_log stick crafting_table furnace blast_furnace smoker campfire"
			+ " soul_campfire stonecutter smithing_table brewing_stand raw_iron iron_ingot gold_ingot diamond emerald netherite_ingot beef"
			+ " cooked_beef stone_bricks diamond_sword netherite_sword netherite_upgrade_smithing_template coast_armor_trim_smithing_template"
			+ " iron_helmet iron_chestplate diamond_chestplate glass_bottle potion splash_potion lingering_potion nether_wart sugar blaze_powder"
			+ " glistering_melon_slice golden_carrot redstone glowstone_dust gunpowder dragon_breath book patchouli:guide_book", p -> new Item());
	public static final DefaultedRegistry<Block> f_256975_ = fill("air", "air stone cobblestone dirt grass_block oak_planks oak_log glass"
			+ " gold_block stone_bricks", p -> new Block());
	public static final DefaultedRegistry<Potion> f_256980_ = fill("empty", "empty water awkward swiftness long_swiftness strong_swiftness"
			+ " strength long_strength strong_strength healing strong_healing night_vision long_night_vision", p -> new Potion());
	public static final DefaultedRegistry<EntityType<?>> f_256780_ = fill("pig", "pig,.9,.9 cow,.9,1.4 zombie,.6,1.95 creeper,.6,1.7 sheep,.9,1.3",
			p -> new EntityType<>(Float.parseFloat(p[1]), Float.parseFloat(p[2])));
	public static final Registry<CreativeModeTab> f_279662_ = new MappedRegistry<>(null);

	private static <T> DefaultedRegistry<T> fill(String defaultId, String entries, Function<String[], T> make) {
		var registry = new MappedRegistry<T>(new ResourceLocation(defaultId));
		for (var entry : entries.split(" ")) {
			var parts = entry.split(",");
			Registry.m_122965_(registry, new ResourceLocation(parts[0]), make.apply(parts));
		}
		return registry;
	}
}
