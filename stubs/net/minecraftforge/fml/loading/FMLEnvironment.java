package net.minecraftforge.fml.loading;
// Stand-in for Forge's FMLEnvironment: a production run unless -Dforge.dev=true marks a development run.

public class FMLEnvironment {
	public static final boolean production = !Boolean.getBoolean("forge.dev");
}
