package net.minecraft.resources;
// Stand-in for Minecraft's ResourceLocation: a namespace:path id.

public class ResourceLocation {
	private final String ns, path;

	public ResourceLocation(String ns, String path) {
		if (!ns.matches("[a-z0-9_.-]*") || !path.matches("[a-z0-9_./-]*")) throw new ResourceLocationException("Non [a-z0-9_.-] character in location: " + ns + ":" + path);
		// An empty namespace becomes minecraft here, even in the two-part form; Minecraft's
		// two-argument constructor keeps it empty.
		this.ns = ns.isEmpty() ? "minecraft" : ns;
		this.path = path;
	}

	public ResourceLocation(String id) { this(id.substring(0, Math.max(id.indexOf(':'), 0)), id.substring(id.indexOf(':') + 1)); }

	public static ResourceLocation m_135820_(String id) {
		try {
			return new ResourceLocation(id);
		} catch (ResourceLocationException e) {
			return null;
		}
	}

	public String m_135827_() { return ns; }

	public String m_135815_() { return path; }

	public String toString() { return ns + ":" + path; }

	public boolean equals(Object o) { return o instanceof ResourceLocation r && ns.equals(r.ns) && path.equals(r.path); }

	public int hashCode() { return toString().hashCode(); }
}
