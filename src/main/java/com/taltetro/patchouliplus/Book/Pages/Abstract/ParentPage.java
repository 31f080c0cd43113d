package com.taltetro.patchouliplus.Book.Pages.Abstract;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.taltetro.patchouliplus.Xplat.IBookPlus;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

import vazkii.patchouli.client.book.BookPage;

public abstract class ParentPage extends BookPage {

	protected static final int START_X = 5;
	protected static final int SLOT_SEPARATION_Y = 4;

	// --- Title Positioning Field ---
	protected String title;
	protected enum TitlePosition {
		@SerializedName("top")
		TOP,

		@SerializedName("high")
		HIGH
	}

	/**
	 * Gson leaves this null when the key is absent or the value is unrecognised, and getTitleY and
	 * getY treat null as no shift.
	 */
	@SerializedName("title_position")
	protected TitlePosition titlePosition = null;

	// --- Layout Fields ---
	protected boolean filler = true;
	protected JsonElement separator;
	protected JsonElement frame;

	@SerializedName("fillers")
	protected String fillerIds = null;
	@SerializedName("separators")
	protected JsonElement separatorIds = null;
	@SerializedName("frames")
	protected JsonElement frameIds = null;

	// --- Separator Logic ---
	/**
	 * Resolves a boolean feature from a field that may be a single boolean or an array of booleans.
	 *
	 * @param value    The JsonElement to parse (boolean, string "true"/"false", or array with first element boolean)
	 * @param defaultValue The value to return if the element is missing, an empty array or of another type
	 * @return The resolved boolean value
	 */
	protected boolean hasBooleanFeature(JsonElement value, boolean defaultValue) {
		if (value == null) return defaultValue;

		if (value.isJsonPrimitive()) {
			// Gson parses a string primitive with Boolean.parseBoolean, so anything but "true"
			// reads as false.
			return value.getAsBoolean();
		}
		if (value.isJsonArray()) {
			JsonArray array = value.getAsJsonArray();
			if (array.isEmpty()) return defaultValue;
			// Only the first array entry counts. A non-boolean first entry gives false, not the
			// default.
			return array.get(0).isJsonPrimitive() && array.get(0).getAsBoolean();
		}
		return defaultValue;
	}
	/**
	 * Checks if the page has a top separator. Defaults to false if not specified.
	 */
	protected boolean hasSeparator() {
		if (separator == null) {
			return false;
		}

		if (separator.isJsonPrimitive()) {
			return separator.getAsBoolean();
		}

		if (separator.isJsonArray()) {
			JsonArray array = separator.getAsJsonArray();
			return !array.isEmpty() && array.get(0).isJsonPrimitive() && array.get(0).getAsBoolean();
		}

		return false;
	}
	/**
	 * Checks if a specific separator should be included at the given index.
	 *
	 * @param index The index of the separator to check (0-based).
	 * @return True if the separator at the given index is enabled. Defaults to false if not specified.
	 */
	protected boolean hasSeparator(int index) {
		if (separator == null) {
			return false;
		}

		if (separator.isJsonPrimitive()) {
			// A single boolean applies to every index.
			return separator.getAsBoolean();
		}

		if (separator.isJsonArray()) {
			JsonArray array = separator.getAsJsonArray();
			// Separators past the end of the array are off, unlike frames.
			return (index < array.size()) && array.get(index).isJsonPrimitive() && array.get(index).getAsBoolean();
		}

		return false;
	}

	// --- Frame Logic ---
	/**
	 * Checks if the page has a frame. Defaults to true if not specified.
	 */
	protected boolean hasFrame() {
		// Frames are on unless turned off, and an empty array keeps them on.
		if (frame == null) {
			return true;
		}

		if (frame.isJsonPrimitive()) {
			return frame.getAsBoolean();
		}

		if (frame.isJsonArray()) {
			JsonArray array = frame.getAsJsonArray();
			if (array.isEmpty()) {
				return true;
			}
			return array.get(0).isJsonPrimitive() && array.get(0).getAsBoolean();
		}

		return true;
	}
	/**
	 * Checks if a specific frame should be included at the given index.
	 *
	 * @param index The index of the frame to check (0-based).
	 * @return True if the frame at the given index is enabled. Defaults to true if not specified.
	 */
	protected boolean hasFrame(int index) {
		if (frame == null) {
			return true;
		}

		if (frame.isJsonPrimitive()) {
			return frame.getAsBoolean();
		}

		if (frame.isJsonArray()) {
			JsonArray array = frame.getAsJsonArray();
			// Frames past the end of the array stay on, so a short array turns off only the listed
			// ones.
			if (index >= array.size()) {
				return true;
			}
			return array.get(index).isJsonPrimitive() && array.get(index).getAsBoolean();
		}

		return true;
	}

	// --- Textures ---
	// Recipe backgrounds
	protected ResourceLocation getCraftingTexturePlus() { return ((IBookPlus)book).getRecipesTexturePlus(); }

	// Fillers, Separators, Frames and Quadruple Frames
	protected ResourceLocation getFillerTexture() { return getTextureResourceLocation(getIdAt(fillerIds, 0), "textures/gui/fillers/", "_page_filler.png", "cube_page_filler.png"); }
	protected ResourceLocation getSeparatorTexture() { return getTextureResourceLocation(getIdAt(separatorIds, 0), "textures/gui/separators/", "_separator.png", "simple_separator.png"); }
	protected ResourceLocation getFrameTexture() { return getTextureResourceLocation(getIdAt(frameIds, 0), "textures/gui/frames/", "_frame.png", "simple_frame.png"); }
	protected ResourceLocation getQuarterFrameTexture() { return getTextureResourceLocation(getIdAt(frameIds, 0), "textures/gui/frames/quarter/", "_frame_quarter.png", "simple_frame_quarter.png"); }

	// Fillers, Separators, Frames and Quadruple Frames (Indexed)
	protected ResourceLocation getFillerTexture(int index) { return getTextureResourceLocation(getIdAt(fillerIds, index), "textures/gui/fillers/", "_page_filler.png", "cube_page_filler.png"); }
	protected ResourceLocation getSeparatorTexture(int index) { return getTextureResourceLocation(getIdAt(separatorIds, index), "textures/gui/separators/", "_separator.png", "simple_separator.png"); }
	protected ResourceLocation getFrameTexture(int index) { return getTextureResourceLocation(getIdAt(frameIds, index), "textures/gui/frames/", "_frame.png", "simple_frame.png"); }
	protected ResourceLocation getQuarterFrameTexture(int index) { return getTextureResourceLocation(getIdAt(frameIds, index), "textures/gui/frames/quarter/", "_frame_quarter.png", "simple_frame_quarter.png"); }


	protected static List<String> splitIds(final String raw) {
		final List<String> out = new ArrayList<>();
		if (raw == null || raw.isBlank()) {
			return out;
		}
		// Limit -1 keeps empty entries, so "a,,b," gives four ids and positions stay aligned. An
		// empty id later resolves to the fallback texture.
		for (final String part : raw.split(",", -1)) {
			out.add(part.trim());
		}
		return out;
	}
	protected static String getIdAt(final String raw, final int index) {
		final List<String> ids = splitIds(raw);
		if (ids.isEmpty()) {
			return null;
		}

		// Out-of-range indices are clamped: with "a,b", index 5 gives "b" and -1 gives "a".
		final int clamped = Math.min(Math.max(index, 0), ids.size() - 1);
		return ids.get(clamped);
	}
	protected static List<String> splitIds(final JsonElement raw) {
		final List<String> out = new ArrayList<>();
		if (raw == null || raw.isJsonNull()) {
			return out;
		}
		if (raw.isJsonPrimitive()) {
			return splitIds(raw.getAsString());
		}
		if (raw.isJsonArray()) {
			for (final JsonElement element : raw.getAsJsonArray()) {
				// Non-primitive entries become empty ids so later positions keep their index, and
				// they resolve to the fallback texture.
				out.add(element.isJsonPrimitive() ? element.getAsString().trim() : "");
			}
		}
		return out;
	}
	protected static String getIdAt(final JsonElement raw, final int index) {
		final List<String> ids = splitIds(raw);
		if (ids.isEmpty()) {
			return null;
		}

		final int clamped = Math.min(Math.max(index, 0), ids.size() - 1);
		return ids.get(clamped);
	}
	protected static ResourceLocation getTextureResourceLocation(final String id, final String path, final String suffix, final String fallback) {
		// The lookup order is the id as a name in this mod's folder, then the id as a full
		// location, then the fallback. For example, "gold" with the frame path tries
		// patchouli_plus:textures/gui/frames/gold_frame.png first.
		if (id != null && !id.isEmpty()) {
			final ResourceManager rm = Minecraft.m_91087_().m_91098_();
			final ResourceLocation directId = ResourceLocation.m_135820_("patchouli_plus:" + path + id + suffix);
			final ResourceLocation rawId = ResourceLocation.m_135820_(id);
			// Parsing can give null for an id that is not a valid location, so each candidate is
			// checked before the resource lookup.
			if (directId != null && rm.m_213713_(directId).isPresent()) {
				return directId;
			}
			if (rawId != null && rm.m_213713_(rawId).isPresent()) {
				return rawId;
			}
		}
		// This is also reached when neither candidate exists, so a misspelled id shows the default
		// texture.
		return new ResourceLocation("patchouli_plus", path + fallback);
	}

	// --- Layout Helpers ---
	protected boolean hasValidTitle() { return (title != null && !title.isEmpty()); }
	protected int getTitleY() {
		if (titlePosition == null) { return 0; }
		switch (titlePosition) {
            case TOP: return -6;
            case HIGH: return -3;
            default: return 0;
        }
	}
	protected int getY() {
		// The offset is 22 with a title and a first separator, 0 with neither, and 10 with just
		// one of them.
		int y = (hasValidTitle() && hasSeparator(0)) ? 22 :
				(!hasValidTitle() && !hasSeparator(0)) ? 0 :
				10;

		// A TOP title raises the content by 3, so 22 becomes 19.
		return (titlePosition == TitlePosition.TOP) ? y-3 : y;
	}

}
