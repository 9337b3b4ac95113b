package net.minecraft;

/** Stand-in for Minecraft's EntityRendererFactory (intermediary class_5617). */
@FunctionalInterface
public interface class_5617<T extends class_1297> {
	class_953<T> create(class_5618 context);

	/** Stand-in for EntityRendererFactory.Context (intermediary class_5618). */
	final class class_5618 {
	}
}
