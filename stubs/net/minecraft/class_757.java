// Stand-in for Minecraft's GameRenderer (intermediary class_757): names the shader only.
package net.minecraft;

public class class_757 {
	/**
	 * Returns a name, not Minecraft's shader program.
	 */
	public static Object method_34542() {
		return "position_tex_color";
	}
}
