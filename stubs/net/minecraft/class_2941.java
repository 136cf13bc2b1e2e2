// Stand-in for Minecraft's TrackedDataHandler (intermediary class_2941): names a value type only.
package net.minecraft;

public class class_2941<T> {
}
