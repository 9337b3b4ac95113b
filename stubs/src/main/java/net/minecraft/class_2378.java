package net.minecraft;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Minecraft's Registry (intermediary class_2378): entries by id, in the order they
 * were registered. An id may be registered only once.
 */
public class class_2378<T> {
	private final Map<class_2960, T> byId = new LinkedHashMap<>();
	private final Map<T, class_2960> ids = new IdentityHashMap<>();

	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
		class_2960 id = key.value();
		if (registry.byId.containsKey(id)) {
			throw new IllegalStateException("Duplicate id in registry " + key.registry() + ": " + id);
		}
		registry.byId.put(id, entry);
		registry.ids.put(entry, id);
		return entry;
	}

	/** The id the entry is registered under, or null for an entry that is not registered. */
	public class_2960 method_10221(T entry) {
		return ids.get(entry);
	}

	public T get(class_2960 id) {
		return byId.get(id);
	}

	public Set<class_2960> getIds() {
		return byId.keySet();
	}
}
