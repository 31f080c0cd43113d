package vazkii.patchouli.api;
// Stand-in for Patchouli's API: flags, commands, multiblocks.

import java.util.*;
import java.util.function.Function;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import org.apache.logging.log4j.*;
import vazkii.patchouli.client.book.text.BookTextParser;
import vazkii.patchouli.common.multiblock.AbstractMultiblock;

public class PatchouliAPI {
	public static final Logger LOGGER = LogManager.getLogger("Patchouli");
	private static final Map<String, Boolean> FLAGS = new HashMap<>();
	private static final Map<ResourceLocation, IMultiblock> MULTIBLOCKS = new HashMap<>();
	private static final IPatchouliAPI INSTANCE = new IPatchouliAPI() {};

	public static IPatchouliAPI get() { return INSTANCE; }

	public interface IPatchouliAPI {
		default void setConfigFlag(String flag, boolean value) { FLAGS.put(flag, value); }

		/**
		 * Only flags stored by setConfigFlag are known here, and unset ones read false.
		 * Patchouli's mod: prefix and ! negation are not parsed.
		 */
		default boolean getConfigFlag(String flag) { return FLAGS.getOrDefault(flag, false); }

		default ItemStack getBookStack(ResourceLocation book) {
			ItemStack stack = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("patchouli", "guide_book")));
			stack.tag.put("patchouli:book", book.toString());
			return stack;
		}

		default void registerCommand(String name, Function<IStyleStack, String> command) { BookTextParser.COMMANDS.put(name, command); }

		default IMultiblock registerMultiblock(ResourceLocation id, IMultiblock mb) {
			MULTIBLOCKS.put(id, mb);
			return mb;
		}

		default IMultiblock getMultiblock(ResourceLocation id) { return MULTIBLOCKS.get(id); }

		default IMultiblock makeMultiblock(String[][] pattern, Object... targets) { return new AbstractMultiblock(pattern, targets); }
	}
}
