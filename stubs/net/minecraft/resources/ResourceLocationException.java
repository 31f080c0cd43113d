package net.minecraft.resources;
// Stand-in for Minecraft's ResourceLocationException: bad id.

public class ResourceLocationException extends RuntimeException {
	public ResourceLocationException(String message) { super(message); }
}
