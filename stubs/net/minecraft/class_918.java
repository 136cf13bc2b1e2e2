// Stand-in for Minecraft's ItemRenderer (intermediary class_918): prints the item, where it goes and
// the shader colour that tints it.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_918 {
	public void method_4010(class_1799 stack, int x, int y) {
		float[] tint = RenderSystem.getShaderColor();
		System.out.println(String.format("item %s at %d,%d tint %06x", class_2378.field_11142.method_10221(stack.method_7909()), x, y,
				class_287.rgb(tint[0], tint[1], tint[2])));
	}
}
