package net.minecraft.server.packs.resources;
// Stand-in for Minecraft's Resource: a classpath URL that can be opened.

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class Resource {
	private final URL url;

	public Resource(URL url) { this.url = url; }

	public InputStream m_215507_() throws IOException { return url.openStream(); }
}
