package vazkii.patchouli.client.book;
// Stand-in for Patchouli's BookPage: the base of pages.

import com.google.gson.JsonObject;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import vazkii.patchouli.api.PatchouliAPI;
import vazkii.patchouli.client.book.gui.GuiBookEntry;
import vazkii.patchouli.common.book.Book;

public abstract class BookPage {
	public transient Minecraft mc;
	public transient Font fontRenderer;
	public transient GuiBookEntry parent;
	public transient Book book;
	public transient int left, top;
	public transient JsonObject sourceObject;
	protected transient BookEntry entry;
	protected transient int pageNum;
	protected String flag;

	public void build(Level level, BookEntry entry, BookContentsBuilder builder, int pageNum) {
		this.entry = entry;
		this.pageNum = pageNum;
		book = entry.book;
	}

	public void onDisplayed(GuiBookEntry parent, int left, int top) {
		this.parent = parent;
		this.left = left;
		this.top = top;
		mc = Minecraft.m_91087_();
		fontRenderer = mc.f_91062_;
		book = parent.book;
	}

	public void render(GuiGraphics graphics, int mouseX, int mouseY, float pticks) {}

	public boolean mouseClicked(double mouseX, double mouseY, int mouseButton) { return false; }

	public boolean canAdd(Book book) { return flag == null || flag.isEmpty() || PatchouliAPI.get().getConfigFlag(flag); }

	public String i18n(String s) { return book.i18n ? I18n.m_118938_(s) : s; }

	public Component i18nText(String s) { return book.i18n ? Component.m_237115_(s) : Component.m_237113_(s); }

	protected void addButton(Button button) {
		button.m_252865_(button.m_252754_() + left);
		button.m_253211_(button.m_252907_() + top);
		parent.f_169369_.add(button);
	}
}
