// Stand-in for Mixin's @Inject: a handler called in the target method (read by MixinAgent).
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Inject {
	String[] method();

	At[] at();

	boolean cancellable() default false;
}
