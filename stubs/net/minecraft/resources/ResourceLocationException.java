package net.minecraft.resources;
// Stand-in for Minecraft's ResourceLocationException: thrown for an invalid id.

public class ResourceLocationException extends RuntimeException {
	public ResourceLocationException(String message) { super(message); }
}
