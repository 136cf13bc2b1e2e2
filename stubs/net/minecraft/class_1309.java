// Stand-in for Minecraft's LivingEntity (intermediary class_1309): health kept within 0..max health,
// and attribute instances made on first use.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
	private final Map<class_1320, class_1324> attributes = new HashMap<>();
	private float health = 20.0f;

	public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
	}

	public boolean method_29504() {
		return health <= 0.0f;
	}

	public float method_6032() {
		return health;
	}

	public void method_6033(float health) {
		this.health = Math.max(0.0f, Math.min(health, getMaxHealth()));
	}

	public void method_6025(float amount) {
		if (health > 0.0f)
			method_6033(health + amount);
	}

	public float getMaxHealth() {
		return (float) method_5996(class_5134.field_23716).getValue();
	}

	/**
	 * Here any attribute gets an instance on first use, whereas in Minecraft an attribute the
	 * entity was not given yields null.
	 */
	public class_1324 method_5996(class_1320 attribute) {
		return attributes.computeIfAbsent(attribute, class_1324::new);
	}
}
