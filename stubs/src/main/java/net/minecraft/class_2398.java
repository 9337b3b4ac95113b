package net.minecraft;

/** Stand-in for Minecraft's ParticleTypes (intermediary class_2398). */
public final class class_2398 {
	public static final class_2394 field_11221 = new class_2394();
	public static final class_2394 field_11237 = new class_2394();
	public static final class_2394 field_11251 = new class_2394();
	public static final class_2394 field_28013 = new class_2394();

	private class_2398() {
	}
}
