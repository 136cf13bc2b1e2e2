// Stand-in for Minecraft's RegistryEntry (intermediary class_6880): holds one value.
package net.minecraft;

public record class_6880<T>(T comp_349) {
}
