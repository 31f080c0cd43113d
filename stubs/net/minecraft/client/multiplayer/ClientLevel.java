package net.minecraft.client.multiplayer;
// Stand-in for Minecraft's ClientLevel: the client's level.
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
}
