// Stand-in for Minecraft's Blocks (intermediary class_2246): air and the blocks that Comfort sorts.
package net.minecraft;

public class class_2246 {
	/**
	 * These blocks are bare class_2248 objects with no settings and no registration, unlike
	 * Minecraft's Blocks, which builds each with its settings and registers it under its id.
	 */
	public static final class_2248 field_10124 = new class_2248();
	public static final class_2248 field_10036 = new class_2248();
	public static final class_2248 field_17350 = new class_2248();
	public static final class_2248 field_23860 = new class_2248();
	public static final class_2248 field_22089 = new class_2248();
	public static final class_2248 field_10092 = new class_2248();
	public static final class_2248 field_27098 = new class_2248();
	public static final class_2248 field_10164 = new class_2248();
	public static final class_2248 field_16541 = new class_2248();
	public static final class_2248 field_22110 = new class_2248();
	public static final class_2248 field_10524 = new class_2248();
	public static final class_2248 field_10174 = new class_2248();
	public static final class_2248 field_10009 = new class_2248();
	public static final class_2248 field_10455 = new class_2248();
	public static final class_2248 field_22122 = new class_2248();
	public static final class_2248 field_10495 = new class_2248();
	public static final class_2248 field_10042 = new class_2248();
	public static final class_2248 field_10432 = new class_2248();
	public static final class_2248 field_10208 = new class_2248();
	public static final class_2248 field_10241 = new class_2248();
	public static final class_2248 field_10481 = new class_2248();
	public static final class_2248 field_10101 = new class_2248();
	public static final class_2248 field_10337 = new class_2248();
	public static final class_2248 field_10472 = new class_2248();
	public static final class_2248 field_10223 = new class_2248();
	public static final class_2248 field_10183 = new class_2248();
	public static final class_2248 field_10504 = new class_2248();
	public static final class_2248 field_10081 = new class_2248();
	public static final class_2248 field_10327 = new class_2248();
	public static final class_2248 field_10295 = new class_2248();
	public static final class_2248 field_10225 = new class_2248();
	public static final class_2248 field_10384 = new class_2248();
	public static final class_2248 field_27879 = new class_2248();
	public static final class_2248 field_10491 = new class_2248();
}
