// Stand-in for Mixin's CallbackInfo: a handler's cancel makes the target return early.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfo {
	private boolean cancelled;

	/**
	 * No cancellable check; Mixin's throws for non-cancellable injections.
	 */
	public void cancel() {
		cancelled = true;
	}

	public boolean isCancelled() {
		return cancelled;
	}
}
