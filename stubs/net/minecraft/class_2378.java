// Stand-in for Minecraft's Registry (intermediary class_2378): the item registry, where an unknown id
// gives air.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
	public static final class_2378<class_1792> field_11142 = new class_2378<>(new class_2960("air"), new class_1792(new class_1792.class_1793()));
	private final Map<class_2960, T> byId = new HashMap<>();
	private final Map<T, class_2960> ids = new HashMap<>();
	private final T defaultValue;

	private class_2378(class_2960 defaultId, T defaultValue) {
		this.defaultValue = method_10230(this, defaultId, defaultValue);
	}

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
		registry.byId.put(id, value);
		registry.ids.put(value, id);
		return value;
	}

	public T method_10223(class_2960 id) {
		return byId.getOrDefault(id, defaultValue);
	}

	/**
	 * An unregistered value gives null here, whereas Minecraft's defaulted item registry gives its
	 * default id.
	 */
	public class_2960 method_10221(T value) {
		return ids.get(value);
	}
}
