package net.minecraft;

/** Stand-in for Minecraft's Stats (intermediary class_3468). */
public final class class_3468 {
	/** How often each item was used. */
	public static final class_3448<class_1792> field_15372 = new class_3448<>();

	private class_3468() {
	}
}
