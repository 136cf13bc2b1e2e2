// Stand-in for Blaze3D's RenderSystem: keeps the bound texture for the stand-in Tessellator to name
// and the shader colour that tints later draws; nothing is rendered.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.class_2960;

public class RenderSystem {
	private static final class_2960[] textures = new class_2960[8];
	private static final float[] shaderColor = {1.0f, 1.0f, 1.0f, 1.0f};

	/**
	 * Shader ignored; Blaze3D binds it for later draws.
	 */
	public static void setShader(Supplier<Object> shader) {
	}

	public static void setShaderTexture(int unit, class_2960 texture) {
		textures[unit] = texture;
	}

	public static class_2960 getShaderTexture(int unit) {
		return textures[unit];
	}

	public static void enableBlend() {
	}

	public static void setShaderColor(float r, float g, float b, float a) {
		shaderColor[0] = r;
		shaderColor[1] = g;
		shaderColor[2] = b;
		shaderColor[3] = a;
	}

	public static float[] getShaderColor() {
		return shaderColor;
	}

	public static void defaultBlendFunc() {
	}

	public static void disableBlend() {
	}
}
