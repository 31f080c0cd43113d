package net.minecraft.world.item;
// Stand-in for Minecraft's CreativeModeTab: title and icon.
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;

public class CreativeModeTab {
	private Component title;
	private Supplier<ItemStack> icon;

	public static Builder builder() { return new Builder(); }

	public Component m_40786_() { return title; }

	public ItemStack m_40787_() { return icon.get(); }

	public static class Builder {
		private final CreativeModeTab tab = new CreativeModeTab();

		public Builder m_257941_(Component title) { tab.title = title; return this; }

		public Builder m_257737_(Supplier<ItemStack> icon) { tab.icon = icon; return this; }

		/**
		 * Ignores the generator, which the real builder keeps to fill the tab.
		 */
		public Builder m_257501_(DisplayItemsGenerator generator) { return this; }

		public CreativeModeTab m_257652_() { return tab; }
	}

	public interface DisplayItemsGenerator {
		void m_257865_(ItemDisplayParameters parameters, Output output);
	}

	public interface ItemDisplayParameters {}

	public interface Output {}
}
