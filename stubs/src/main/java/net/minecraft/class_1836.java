package net.minecraft;

/** Stand-in for Minecraft's TooltipType (intermediary class_1836): basic or advanced. */
public enum class_1836 {
	field_41070, field_41071;

	public boolean method_8035() {
		return this == field_41071;
	}
}
