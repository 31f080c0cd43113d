package net.minecraft.world.item.alchemy;
// Stand-in for Minecraft's PotionUtils: the "Potion" tag.
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class PotionUtils {
	public static ItemStack m_43549_(ItemStack stack, Potion potion) {
		// Stores even the empty potion; Minecraft removes the tag for it.
		stack.tag.put("Potion", BuiltInRegistries.f_256980_.m_7981_(potion).toString());
		return stack;
	}

	public static Potion m_43579_(ItemStack stack) {
		return BuiltInRegistries.f_256980_.m_7745_(new ResourceLocation(stack.tag.getOrDefault("Potion", "empty")));
	}
}
