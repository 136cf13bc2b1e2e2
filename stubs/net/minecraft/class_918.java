// Stand-in for Minecraft's ItemRenderer (intermediary class_918): prints the item and where it goes.
package net.minecraft;

public class class_918 {
	public void method_4010(class_1799 stack, int x, int y) {
		System.out.println("item " + class_2378.field_11142.method_10221(stack.method_7909()) + " at " + x + "," + y);
	}
}
