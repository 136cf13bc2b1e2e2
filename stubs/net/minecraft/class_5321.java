// Stand-in for Minecraft's RegistryKey (intermediary class_5321): a key, equal only to itself.
package net.minecraft;

public class class_5321<T> {
}
