// Stand-in for Minecraft's BufferBuilder (intermediary class_287): keeps the bounds and colour of the
// vertices since begin.
package net.minecraft;

public class class_287 {
	private int minX, minY, maxX, maxY, color;

	public void method_1328(class_293.class_5596 mode, class_293 format) {
		minX = minY = Integer.MAX_VALUE;
		maxX = maxY = Integer.MIN_VALUE;
	}

	public class_287 method_22912(double x, double y, double z) {
		minX = Math.min(minX, (int) x);
		minY = Math.min(minY, (int) y);
		maxX = Math.max(maxX, (int) x);
		maxY = Math.max(maxY, (int) y);
		return this;
	}

	public class_287 method_22915(float r, float g, float b, float a) {
		color = rgb(r, g, b);
		return this;
	}

	static int rgb(float r, float g, float b) {
		return Math.round(r * 255) << 16 | Math.round(g * 255) << 8 | Math.round(b * 255);
	}

	/**
	 * Texture coordinates are ignored here, whereas Minecraft's buffer writes them into the
	 * vertex.
	 */
	public class_287 method_22913(float u, float v) {
		return this;
	}

	public void method_1344() {
	}

	String describe() {
		return String.format("at %d,%d size %dx%d color %06x", minX, minY, maxX - minX, maxY - minY, color);
	}
}
