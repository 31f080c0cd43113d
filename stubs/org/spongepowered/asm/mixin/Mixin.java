package org.spongepowered.asm.mixin;
// Stand-in for Mixin's @Mixin: names the target classes.

import java.lang.annotation.*;

@Retention(RetentionPolicy.CLASS)
public @interface Mixin {
	Class<?>[] value();
}
