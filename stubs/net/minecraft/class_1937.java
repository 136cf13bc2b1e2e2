// Stand-in for Minecraft's World (intermediary class_1937): blocks that the host sets, one biome,
// a dimension, day or night and the client flag.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 {
	public static final class_5321<class_1937> field_25179 = new class_5321<>();
	public static final class_5321<class_1937> field_25180 = new class_5321<>();
	public boolean field_9236;
	public class_5321<class_1937> dimension = field_25179;
	public class_1959 biome = new class_1959();
	public boolean day = true;
	private final Map<class_2338, class_2248> blocks = new HashMap<>();

	public void setBlock(class_2338 pos, class_2248 block) {
		blocks.put(pos, block);
	}

	/**
	 * Here any block set above the position hides the sky, even one set to field_10124, whereas
	 * Minecraft judges this by sky light.
	 */
	public boolean method_8311(class_2338 pos) {
		return blocks.keySet().stream().noneMatch(p -> p.x() == pos.x() && p.z() == pos.z() && p.y() > pos.y());
	}

	public class_6880<class_1959> method_23753(class_2338 pos) {
		return new class_6880<>(biome);
	}

	public class_5321<class_1937> method_27983() {
		return dimension;
	}

	public boolean method_8530() {
		return day;
	}

	public class_2680 method_8320(class_2338 pos) {
		return new class_2680(blocks.getOrDefault(pos, class_2246.field_10124));
	}
}
