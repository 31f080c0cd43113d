package net.minecraftforge.eventbus.api;
// Stand-in for Forge's @SubscribeEvent: marks an event listener method.

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {
}
