package net.minecraft;

/** Stand-in for Minecraft's ActionResult (intermediary class_1269): PASS and SUCCESS. */
public enum class_1269 {
	field_5811, field_5812
}
