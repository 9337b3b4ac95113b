package net.minecraft;

/** Stand-in for Minecraft's ItemGroups (intermediary class_7706): the keys of the creative tabs. */
public final class class_7706 {
	public static final class_5321<class_1761> field_40198 = new class_5321<>(
			class_2960.method_60655("minecraft", "item_group"), class_2960.method_60655("minecraft", "redstone"));

	private class_7706() {
	}
}
