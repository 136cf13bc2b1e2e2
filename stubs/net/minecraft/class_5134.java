// Stand-in for Minecraft's EntityAttributes (intermediary class_5134): max health and movement speed.
package net.minecraft;

public class class_5134 {
	public static final class_1320 field_23716 = new class_1320(20.0);
	public static final class_1320 field_23719 = new class_1320(0.1);
}
