// Stand-in for Minecraft's BannerBlock (intermediary class_2215).
package net.minecraft;

public class class_2215 extends class_2248 {
}
