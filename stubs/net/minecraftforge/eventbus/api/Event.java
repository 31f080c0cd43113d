package net.minecraftforge.eventbus.api;
// Stand-in for Forge's Event: the base of posted events.

public class Event {
}
