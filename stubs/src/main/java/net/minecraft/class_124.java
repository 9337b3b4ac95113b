package net.minecraft;

/** Stand-in for Minecraft's Formatting (intermediary class_124): the colours the sources use. */
public enum class_124 {
	field_1061, field_1075, field_1079, field_1080
}
