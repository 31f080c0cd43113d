// The start: does Forge's and Patchouli's part for the mod (constructs it, fires its registry and client setup events, loads
// its book) and shows entries read from JSON files, printing what each page draws. Usage: Start FILE... [--click ENTRY PAGE X Y]...

import com.google.gson.JsonParser;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

import vazkii.patchouli.client.book.BookContentsBuilder;
import vazkii.patchouli.client.book.BookEntry;
import vazkii.patchouli.client.book.BookPage;
import vazkii.patchouli.client.book.gui.GuiBookEntry;
import vazkii.patchouli.common.book.Book;

/**
 * Holds the state shared by its steps: startMod fills book once, show draws the pages and records
 * them in shown, and click reads them back, so calls must come in that order.
 */
public class Start {
	/**
	 * Copied into each page GUI's ticksInBook by show, and PageMultiblockPlus turns its model by
	 * that count, so setting it before show changes the printed angle.
	 */
	public static int ticks;
	private static Book book;
	/**
	 * Keyed "entryPath/pageIndex", for example "intro/0" for the first page of intro.json, and a
	 * later show with the same key replaces the page.
	 */
	private static final Map<String, BookPage> shown = new HashMap<>();

	public static void main(String[] args) throws Exception {
		startMod();
		Map<String, String> entries = new LinkedHashMap<>();
		int i = 0;
		// Each file name minus ".json" becomes an entry path, so pages/intro.json gives intro; a
		// repeated name keeps its first position but the later file's text, and the loop stops at
		// the first --click.
		for (; i < args.length && !args[i].equals("--click"); i++)
			entries.put(new File(args[i]).getName().replaceFirst("\\.json$", ""), Files.readString(Path.of(args[i])));
		show(entries);
		// Each click takes five args, the flag plus ENTRY PAGE X Y; the flag word itself is not
		// checked, and a trailing group shorter than five is dropped by the i + 4 test.
		for (; i + 4 < args.length; i += 5)
			click(args[i + 1], Integer.parseInt(args[i + 2]), Integer.parseInt(args[i + 3]), Integer.parseInt(args[i + 4]));
	}

	public static synchronized void startMod() {
		// Once a book has loaded, later calls return at once; a call that throws leaves book null,
		// so the next call starts over.
		if (book != null)
			return;
		try {
			URL modsToml = Start.class.getClassLoader().getResource("META-INF/mods.toml");
			// Two getParent steps climb from META-INF/mods.toml to the classpath root, which is
			// then walked for class files, so the resources must lie in a plain directory.
			Path root = Path.of(modsToml.toURI()).getParent().getParent();
			IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
			String modId = null;
			try (Stream<Path> files = Files.walk(root)) {
				// Classes are loaded without initializing them; mod-bus subscribers are registered
				// before anything is posted, and each class marked @Mod is constructed, the last
				// one found giving modId.
				for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
					String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceFirst("\\.class$", "");
					Class<?> type = Class.forName(name, false, Start.class.getClassLoader());
					Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
					if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD)
						bus.register(type);
					if (type.isAnnotationPresent(Mod.class)) {
						modId = type.getAnnotation(Mod.class).value();
						type.getConstructor().newInstance();
					}
				}
			}
			// Posted only after every subscriber is registered and the mod constructed, so their
			// handlers see the event for the registry that the loop below lists as creative tabs.
			bus.post(new RegisterEvent(Registries.f_279569_, BuiltInRegistries.f_279662_));
			bus.post(new FMLClientSetupEvent());
			for (CreativeModeTab tab : BuiltInRegistries.f_279662_)
				System.out.println("creative tab " + BuiltInRegistries.f_279662_.m_7981_(tab) + " \"" + tab.m_40786_().getString() + "\" icon " + tab.m_40787_());
			// Only the first folder that Files.list returns is loaded as the book; with no folder,
			// orElseThrow fails startup through the wrapper below.
			try (Stream<Path> books = Files.list(root.resolve("data/" + modId + "/patchouli_books"))) {
				Path dir = books.findFirst().orElseThrow();
				// The book id is the mod id plus the folder name.
				book = new Book(JsonParser.parseString(Files.readString(dir.resolve("book.json"))).getAsJsonObject(), new ResourceLocation(modId, dir.getFileName().toString()));
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static void show(Map<String, String> entries) {
		BookContentsBuilder builder = new BookContentsBuilder();
		for (Map.Entry<String, String> entry : entries.entrySet()) {
			ResourceLocation id = new ResourceLocation(book.id.m_135827_(), entry.getKey());
			builder.entries.put(id, new BookEntry(JsonParser.parseString(entry.getValue()).getAsJsonObject(), id, book));
		}
		// Every entry is put in the builder before any is built, so a page can look up another
		// entry given on the same command line.
		for (BookEntry entry : builder.entries.values())
			entry.build(Minecraft.m_91087_().f_91073_, builder);
		GuiGraphics graphics = new GuiGraphics();
		for (BookEntry entry : builder.entries.values()) {
			List<BookPage> pages = entry.getPages();
			for (int n = 0; n < pages.size(); n++) {
				BookPage page = pages.get(n);
				System.out.println("== " + entry.getId() + " page " + n + " " + page.sourceObject.get("type").getAsString());
				// A new GUI for each page, so the buttons printed below are only those this page's
				// onDisplayed added.
				GuiBookEntry gui = new GuiBookEntry(book, entry);
				gui.ticksInBook = ticks;
				page.onDisplayed(gui, 0, 0);
				page.render(graphics, -1, -1, 0);
				for (Button button : gui.f_169369_)
					button.m_88315_(graphics, -1, -1, 0);
				shown.put(entry.getId().m_135815_() + "/" + n, page);
			}
		}
	}

	public static void click(String entry, int page, int x, int y) {
		System.out.println("click " + entry + " page " + page + " at " + x + "," + y);
		BookPage shownPage = shown.get(entry + "/" + page);
		// The GUI's own mouseClicked handler gets the click first, and the page's handler runs
		// only when that one reports the click unhandled.
		if (!shownPage.parent.m_6375_(x, y, 0))
			shownPage.mouseClicked(x, y, 0);
	}
}
