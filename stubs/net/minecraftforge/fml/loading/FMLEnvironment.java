package net.minecraftforge.fml.loading;
// Stand-in for Forge's FMLEnvironment: dev if -Dforge.dev=true.

public class FMLEnvironment {
	public static final boolean production = !Boolean.getBoolean("forge.dev");
}
