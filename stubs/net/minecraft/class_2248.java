// Stand-in for Minecraft's Block (intermediary class_2248): no properties.
package net.minecraft;

public class class_2248 {
}
