package net.minecraftforge.eventbus.api;
// Stand-in for Forge's @SubscribeEvent: marks an event listener.

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {
}
