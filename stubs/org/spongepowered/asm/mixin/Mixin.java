// Stand-in for Mixin's @Mixin: the classes a mixin applies to (read by MixinAgent).
package org.spongepowered.asm.mixin;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Mixin {
	Class<?>[] value();
}
