// Stand-in for Minecraft's NbtCompound (intermediary class_2487): ints and strings by key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
	private final Map<String, Object> values = new HashMap<>();

	public void method_10569(String key, int value) {
		values.put(key, value);
	}

	public void method_10582(String key, String value) {
		values.put(key, value);
	}

	public String method_10558(String key) {
		return values.get(key) instanceof String value ? value : "";
	}

	public int method_10550(String key) {
		return values.get(key) instanceof Integer value ? value : 0;
	}
}
