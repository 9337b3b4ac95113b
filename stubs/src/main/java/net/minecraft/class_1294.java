package net.minecraft;

/** Stand-in for Minecraft's StatusEffects (intermediary class_1294): slowness, mining fatigue, weakness. */
public enum class_1294 {
	field_5909, field_5901, field_5911
}
