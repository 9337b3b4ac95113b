package net.minecraft;

/**
 * Stand-in for Minecraft's FlyingItemEntityRenderer (intermediary class_953), which draws a thrown
 * entity as its item. The host here renders nothing, so it only marks which renderer a type has.
 */
public class class_953<T extends class_1297> {
	public class_953(class_5617.class_5618 context) {
	}
}
