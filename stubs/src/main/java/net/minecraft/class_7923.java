package net.minecraft;

import java.util.Objects;

/** Stand-in for Minecraft's Registries (intermediary class_7923). */
public final class class_7923 {
	public static final class_2378<class_2248> field_41175 = new class_2378<>();
	public static final class_2378<class_1299<?>> field_41177 = new class_2378<>();
	public static final class_2378<class_1792> field_41178 = new class_2378<>();

	private class_7923() {
	}

	/** Fills the registries with the host's own content, as the game does before it starts mods. */
	public static void bootstrap() {
		Objects.requireNonNull(class_2246.field_10375);
		Objects.requireNonNull(class_1802.field_8626);
	}
}
