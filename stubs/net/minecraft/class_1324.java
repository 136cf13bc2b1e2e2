// Stand-in for Minecraft's EntityAttributeInstance (intermediary class_1324): a base value, no modifiers.
package net.minecraft;

public class class_1324 {
	private double baseValue;

	public class_1324(class_1320 attribute) {
		baseValue = attribute.defaultValue;
	}

	public void method_6192(double baseValue) {
		this.baseValue = baseValue;
	}

	/**
	 * No modifiers counted, unlike the game's.
	 */
	public double getValue() {
		return baseValue;
	}
}
