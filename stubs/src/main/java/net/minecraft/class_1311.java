package net.minecraft;

/** Stand-in for Minecraft's SpawnGroup (intermediary class_1311). */
public enum class_1311 {
	field_17715
}
