// Stand-in for Minecraft's TrackedDataHandlerRegistry (intermediary class_2943).
package net.minecraft;

public class class_2943 {
	/**
	 * Unlike Minecraft's, these cannot serialize values.
	 */
	public static final class_2941<Integer> field_13327 = new class_2941<>();
	public static final class_2941<Boolean> field_13323 = new class_2941<>();
	public static final class_2941<class_1799> field_13322 = new class_2941<>();
}
