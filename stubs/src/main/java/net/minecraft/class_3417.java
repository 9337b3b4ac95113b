package net.minecraft;

/** Stand-in for Minecraft's SoundEvents (intermediary class_3417). */
public final class class_3417 {
	public static final class_3414 field_15079 = new class_3414();
	public static final class_3414 field_15145 = new class_3414();

	private class_3417() {
	}
}
