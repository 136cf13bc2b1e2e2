// Stand-in for Minecraft's CandleBlock (intermediary class_5544).
package net.minecraft;

public class class_5544 extends class_2248 {
}
