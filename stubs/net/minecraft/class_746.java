// Stand-in for Minecraft's ClientPlayerEntity (intermediary class_746): the stand-in game has one
// player, read by the HUD and ticked as the server's.
package net.minecraft;

public class class_746 extends class_1657 {
	public class_746(class_1937 world) {
		super(world);
	}
}
