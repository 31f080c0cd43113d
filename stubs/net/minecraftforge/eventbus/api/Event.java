package net.minecraftforge.eventbus.api;
// Stand-in for Forge's Event: the base of every posted event.

public class Event {
}
