// Stand-in for Mixin's CallbackInfoReturnable: the value a cancelled target returns.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfoReturnable<R> extends CallbackInfo {
	private R returnValue;

	/**
	 * Does not cancel, unlike Mixin, where setting a value also cancels.
	 */
	public void setReturnValue(R returnValue) {
		this.returnValue = returnValue;
	}

	public R getReturnValue() {
		return returnValue;
	}
}
