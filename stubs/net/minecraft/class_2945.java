// Stand-in for Minecraft's DataTracker (intermediary class_2945): values by key, no syncing; setting a
// key that was never started fails.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
	private final Map<class_2940<?>, Object> entries = new HashMap<>();

	public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
		return new class_2940<>();
	}

	/**
	 * Restarting a key overwrites; Minecraft throws instead.
	 */
	public <T> void method_12784(class_2940<T> key, T value) {
		entries.put(key, value);
	}

	public <T> void method_12778(class_2940<T> key, T value) {
		if (!entries.containsKey(key))
			throw new IllegalArgumentException("Data key was never tracked");
		entries.put(key, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T method_12789(class_2940<T> key) {
		return (T) entries.get(key);
	}
}
