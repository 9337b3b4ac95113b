/*
 * Holds its parts as given; Minecraft's derives them from a hit result.
 */
package net.minecraft;

/** Stand-in for Minecraft's ItemUsageContext (intermediary class_1838): a use of a stack on a block face. */
public class class_1838 {
	private final class_1937 world;
	private final class_1657 player;
	private final class_1799 stack;
	private final class_2338 blockPos;
	private final class_2350 side;

	public class_1838(class_1937 world, class_1657 player, class_1799 stack, class_2338 blockPos, class_2350 side) {
		this.world = world;
		this.player = player;
		this.stack = stack;
		this.blockPos = blockPos;
		this.side = side;
	}

	public class_1937 method_8045() {
		return world;
	}

	public class_1657 method_8036() {
		return player;
	}

	public class_1799 method_8041() {
		return stack;
	}

	public class_2338 method_8037() {
		return blockPos;
	}

	public class_2350 method_8038() {
		return side;
	}
}
