package net.minecraft.world.item.alchemy;
// Stand-in for Minecraft's Potion: a potion type.
public class Potion {
}
