// Stand-in for Minecraft's Entity (intermediary class_1297): world, data tracker, age, block position
// and a wet flag that the host sets.
package net.minecraft;

public abstract class class_1297 {
	public class_1937 field_6002;
	protected final class_2945 field_6011;
	public int field_6012;
	public class_2338 blockPos = new class_2338(0, 64, 0);
	public boolean wet;

	public class_1297(class_1299<?> type, class_1937 world) {
		field_6002 = world;
		field_6011 = new class_2945();
		method_5693();
	}

	public class_2338 method_24515() {
		return blockPos;
	}

	public class_2945 method_5841() {
		return field_6011;
	}

	public boolean method_5721() {
		return wet;
	}

	protected abstract void method_5693();
}
