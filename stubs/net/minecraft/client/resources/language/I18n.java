package net.minecraft.client.resources.language;
// Stand-in for Minecraft's I18n: reads lang/en_us.json files.

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;

public class I18n {
	private static final Map<String, Map<String, String>> CACHE = new HashMap<>();

	public static String m_118938_(String key, Object... args) {
		// Reads only en_us.json of namespaces named by the key's dot-separated parts, not the
		// game's loaded language.
		for (String ns : key.split("\\.")) {
			String value = CACHE.computeIfAbsent(ns, I18n::load).get(key);
			if (value != null) return String.format(value, args);
		}
		return key;
	}

	private static Map<String, String> load(String ns) {
		ResourceLocation id = ResourceLocation.m_135820_(ns + ":lang/en_us.json");
		Resource lang = id == null ? null : Minecraft.m_91087_().m_91098_().m_213713_(id).orElse(null);
		if (lang == null) return Map.of();
		try (Reader r = new InputStreamReader(lang.m_215507_(), StandardCharsets.UTF_8)) {
			return new Gson().fromJson(r, new TypeToken<Map<String, String>>() {}.getType());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
