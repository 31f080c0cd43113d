package net.minecraft.server.packs.resources;
// Stand-in for Minecraft's Resource: a classpath URL.

import java.io.*;
import java.net.URL;

public record Resource(URL url) {
	public InputStream m_215507_() throws IOException { return url.openStream(); }
}
