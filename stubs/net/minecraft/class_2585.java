// Stand-in for Minecraft's LiteralText (intermediary class_2585).
package net.minecraft;

public record class_2585(String string) {
}
