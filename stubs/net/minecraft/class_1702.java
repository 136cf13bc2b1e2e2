// Stand-in for Minecraft's HungerManager (intermediary class_1702): food level 0..20, saturation and
// the exhaustion that vanilla counts.
package net.minecraft;

public class class_1702 {
	private int foodLevel = 20;
	private float saturation = 5.0f;
	public float exhaustion;

	public void method_7580(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public int method_7586() {
		return foodLevel;
	}

	public void method_7581(float saturation) {
		this.saturation = saturation;
	}

	public void method_7585(int food, float saturationModifier) {
		foodLevel = Math.min(foodLevel + food, 20);
		saturation = Math.min(saturation + food * saturationModifier * 2.0f, foodLevel);
	}
}
