// Stand-in for Minecraft's Biome (intermediary class_1959): plain values that the host gives it.
package net.minecraft;

public class class_1959 {
	public boolean snowy;
	public float temperature = 0.8f;
	public boolean humid = true;
	public boolean warm;

	public boolean method_33599(class_2338 pos) {
		return snowy;
	}

	public float method_8712() {
		return temperature;
	}

	public boolean method_8724() {
		return humid;
	}

	public boolean method_39929(class_2338 pos) {
		return warm;
	}
}
