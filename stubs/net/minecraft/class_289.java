// Stand-in for Minecraft's Tessellator (intermediary class_289): drawing prints the texture, position,
// size and colour of what the buffer holds.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_289 {
	private static final class_289 instance = new class_289();
	private final class_287 buffer = new class_287();

	public static class_289 method_1348() {
		return instance;
	}

	public class_287 method_1349() {
		return buffer;
	}

	public void method_1350() {
		System.out.println("draw " + RenderSystem.getShaderTexture(0) + " " + buffer.describe());
	}
}
