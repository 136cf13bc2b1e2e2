// Stand-in for Minecraft's Item (intermediary class_1792) and its Settings (class_1793): max stack
// count and food.
package net.minecraft;

public class class_1792 {
	private final int maxCount;
	private final class_4174 food;

	public class_1792(class_1793 settings) {
		maxCount = settings.maxCount;
		food = settings.food;
	}

	public int method_7882() {
		return maxCount;
	}

	public boolean method_19263() {
		return food != null;
	}

	public class_4174 method_19264() {
		return food;
	}

	public static class class_1793 {
		private int maxCount = 64;
		private class_4174 food;

		/**
		 * The group is dropped here, whereas Minecraft's item settings keep it.
		 */
		public class_1793 method_7892(class_1761 group) {
			return this;
		}

		public class_1793 method_19265(class_4174 food) {
			this.food = food;
			return this;
		}

		public class_1793 maxCount(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}
	}
}
