package net.minecraft;

/** Stand-in for Minecraft's TooltipDisplayComponent (intermediary class_10712). */
public final class class_10712 {
}
