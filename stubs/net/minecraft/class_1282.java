// Stand-in for Minecraft's DamageSource (intermediary class_1282): starvation, or any the host makes.
package net.minecraft;

public class class_1282 {
	public static final class_1282 field_5852 = new class_1282("starve");
	public final String name;

	public class_1282(String name) {
		this.name = name;
	}
}
