// Stand-in for Minecraft's ItemStack (intermediary class_1799): an item and a count; the empty stack
// holds no item.
package net.minecraft;

public record class_1799(class_1792 method_7909, int count) {
	/**
	 * Empty holds null; the game's holds air.
	 */
	public static final class_1799 field_8037 = new class_1799(null, 0);
}
