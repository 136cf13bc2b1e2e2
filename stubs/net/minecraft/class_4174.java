// Stand-in for Minecraft's FoodComponent (intermediary class_4174) and its Builder (class_4175).
package net.minecraft;

public class class_4174 {
	private final int hunger;
	private final float saturationModifier;

	private class_4174(int hunger, float saturationModifier) {
		this.hunger = hunger;
		this.saturationModifier = saturationModifier;
	}

	public int method_19230() {
		return hunger;
	}

	public float method_19231() {
		return saturationModifier;
	}

	public static class class_4175 {
		private int hunger;
		private float saturationModifier;

		public class_4175 method_19238(int hunger) {
			this.hunger = hunger;
			return this;
		}

		public class_4175 method_19237(float saturationModifier) {
			this.saturationModifier = saturationModifier;
			return this;
		}

		// Always edible: the stand-in player's canConsume does not ask.
		public class_4175 method_19240() {
			return this;
		}

		public class_4174 method_19242() {
			return new class_4174(hunger, saturationModifier);
		}
	}
}
