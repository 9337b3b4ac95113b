/*
 * Registers only five blocks under the minecraft namespace, each with a fixed hardness.
 */
package net.minecraft;

import java.util.function.Function;

/** Stand-in for Minecraft's Blocks (intermediary class_2246): the few the host here needs. */
public final class class_2246 {
	public static final class_2248 AIR = register("air", class_2248::new, 0.0f);
	public static final class_2248 STONE = register("stone", class_2248::new, 1.5f);
	public static final class_2248 BEDROCK = register("bedrock", class_2248::new, -1.0f);
	public static final class_2248 field_10375 = register("tnt", class_2530::new, 0.0f);
	public static final class_2248 field_10295 = register("ice", class_2248::new, 0.5f);

	private class_2246() {
	}

	private static class_2248 register(String path, Function<class_4970.class_2251, class_2248> factory, float hardness) {
		class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("minecraft", path));
		return class_2378.method_39197(class_7923.field_41175, key, factory.apply(class_4970.class_2251.create().hardness(hardness).method_63500(key)));
	}
}
