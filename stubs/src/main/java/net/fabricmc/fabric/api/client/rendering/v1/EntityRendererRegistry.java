package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_5617;
import net.minecraft.class_953;

/** Stand-in for Fabric API's EntityRendererRegistry: the renderer factory of each entity type. */
public final class EntityRendererRegistry {
	private static final Map<class_1299<?>, class_5617<?>> FACTORIES = new HashMap<>();

	private EntityRendererRegistry() {
	}

	public static synchronized <E extends class_1297> void register(class_1299<? extends E> entityType, class_5617<E> factory) {
		FACTORIES.put(entityType, factory);
	}

	/** What the host does when it sets up rendering: the type's renderer, or null when it has none. */
	public static synchronized class_953<?> createRenderer(class_1299<?> entityType, class_5617.class_5618 context) {
		class_5617<?> factory = FACTORIES.get(entityType);
		return factory == null ? null : factory.create(context);
	}
}
