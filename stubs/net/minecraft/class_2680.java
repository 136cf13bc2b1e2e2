// Stand-in for Minecraft's BlockState (intermediary class_2680): its block only.
package net.minecraft;

public record class_2680(class_2248 method_26204) {
}
