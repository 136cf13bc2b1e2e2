// Stand-in for Minecraft's Window (intermediary class_1041): a fixed scaled height.
package net.minecraft;

public class class_1041 {
	/**
	 * Fixed 240, unlike the game's, which follows window size.
	 */
	public int method_4502() {
		return 240;
	}
}
