package net.minecraft.core;
// Stand-in for Minecraft's NonNullList: a plain list.
import java.util.ArrayList;

public class NonNullList<E> extends ArrayList<E> {
}
