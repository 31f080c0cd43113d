package org.spongepowered.asm.mixin;
// Stand-in for Mixin's @Mixin: names the classes a mixin class is merged into.

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Mixin {
	Class<?>[] value();
}
