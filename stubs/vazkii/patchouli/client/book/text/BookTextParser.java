package vazkii.patchouli.client.book.text;
// Stand-in for Patchouli's BookTextParser: $(...) into spans.

import java.util.*;
import java.util.function.*;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.*;
import vazkii.patchouli.api.IStyleStack;
import vazkii.patchouli.client.book.gui.GuiBook;
import vazkii.patchouli.common.book.Book;

public class BookTextParser implements IStyleStack {
	public static final Map<String, Function<IStyleStack, String>> COMMANDS = new HashMap<>();
	private final Book book;
	private final Style baseStyle;
	private final Deque<Style> styles = new ArrayDeque<>();
	private String link;
	private int breaks;

	public BookTextParser(GuiBook gui, Book book, int x, int y, int width, int lineHeight, Style baseStyle) {
		this.book = book;
		this.baseStyle = baseStyle;
		reset();
	}

	public String expandMacros(String text) {
		for (int i = 0; i < 10; i++) {
			String s = text;
			for (Map.Entry<String, String> e : book.macros.entrySet())
				s = s.replace(e.getKey(), e.getValue());
			if (s.equals(text))
				break;
			text = s;
		}
		return text;
	}

	public List<Span> parse(Component text) {
		String s = expandMacros(text.getString());
		List<Span> spans = new ArrayList<>();
		StringBuilder sb = new StringBuilder();
		reset();
		link = null;
		breaks = 0;
		for (int i = 0, j, k; i < s.length(); i = k + 1) {
			j = s.indexOf("$(", i);
			k = j < 0 ? -1 : s.indexOf(')', j);
			if (k < 0) {
				sb.append(s, i, s.length());
				break;
			}
			sb.append(s, i, j);
			flush(spans, sb);
			sb.append(command(s.substring(j + 2, k)));
		}
		flush(spans, sb);
		return spans;
	}

	private void flush(List<Span> spans, StringBuilder sb) {
		if (sb.length() > 0) {
			spans.add(new Span(sb.toString(), styles.peek(), breaks, link));
			sb.setLength(0);
			breaks = 0;
		}
	}

	/**
	 * Only registered commands, resets, single-letter formats, hex colours, links and breaks are
	 * handled here. Others, such as Patchouli's $(li) list items and $(t:...) tooltips, become
	 * empty text with no effect.
	 */
	private String command(String cmd) {
		Function<IStyleStack, String> f = COMMANDS.get(cmd);
		if (f != null)
			return f.apply(this);
		ChatFormatting format = cmd.length() == 1 ? ChatFormatting.m_126645_(cmd.charAt(0)) : null;
		if (cmd.isEmpty() || cmd.equals("r"))
			reset();
		else if (format != null)
			modifyStyle(s -> s.m_131157_(format));
		else if (cmd.matches("#(\\p{XDigit}{3}){1,2}")) {
			int rgb = Integer.parseInt(cmd.length() == 4 ? cmd.substring(1).replaceAll("(.)", "$1$1") : cmd.substring(1), 16);
			modifyStyle(s -> s.m_131148_(TextColor.m_131266_(rgb)));
		} else if (cmd.startsWith("l:")) {
			link = cmd.substring(2);
			styles.push(Style.f_131099_.m_131148_(TextColor.m_131266_(book.linkColor)).m_131146_(styles.peek()));
		} else if (cmd.equals("/l")) {
			link = null;
			if (styles.size() > 1)
				styles.pop();
		} else if (cmd.equals("br"))
			breaks++;
		else if (cmd.matches("br2|2br|p"))
			breaks += 2;
		return "";
	}

	public void modifyStyle(UnaryOperator<Style> f) { styles.push(f.apply(styles.pop())); }

	private void reset() {
		styles.clear();
		styles.push(baseStyle);
	}
}
