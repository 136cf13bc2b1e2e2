// Stand-in for Minecraft's PlayerEntity (intermediary class_1657): hunger, abilities, and the eight
// methods the mod's mixin injects into, each with plain vanilla-like behaviour.
package net.minecraft;

public class class_1657 extends class_1309 {
	private final class_1702 hungerManager = new class_1702();
	private final class_1656 abilities = new class_1656();

	public class_1657(class_1937 world) {
		super(new class_1299<>(), world);
	}

	public class_1702 method_7344() {
		return hungerManager;
	}

	public class_1656 method_31549() {
		return abilities;
	}

	public void method_7322(float exhaustion) {
		if (!abilities.field_7480 && !field_6002.field_9236)
			hungerManager.exhaustion += exhaustion;
	}

	public class_1799 method_18866(class_1937 world, class_1799 stack) {
		class_4174 food = stack.method_7909().method_19264();
		if (food != null)
			hungerManager.method_7585(food.method_19230(), food.method_19231());
		return stack;
	}

	public void method_5773() {
		++field_6012;
	}

	public boolean method_7332(boolean ignoreHunger) {
		return abilities.field_7480 || ignoreHunger || hungerManager.method_7586() < 20;
	}

	/**
	 * Takes any damage and returns true; the game checks invulnerability first.
	 */
	public boolean method_5643(class_1282 source, float amount) {
		method_6033(method_6032() - amount);
		return true;
	}

	// The game's own player data is not kept by the stand-in.
	public void method_5652(class_2487 nbt) {
	}

	public void method_5749(class_2487 nbt) {
	}

	@Override
	protected void method_5693() {
	}
}
