// Stand-in for Minecraft's TextRenderer (intermediary class_327): prints the text, where and its colour.
package net.minecraft;

public class class_327 {
	/**
	 * Returns 0, unlike Minecraft's end x.
	 */
	public int method_30883(class_4587 matrices, class_2585 text, float x, float y, int color) {
		System.out.printf("text \"%s\" at %d,%d color %06x%n", text.string(), (int) x, (int) y, color);
		return 0;
	}
}
