// Stand-in for Minecraft's VertexFormats (intermediary class_290): position, texture, colour.
package net.minecraft;

public class class_290 {
	public static final class_293 field_1585 = new class_293();
}
