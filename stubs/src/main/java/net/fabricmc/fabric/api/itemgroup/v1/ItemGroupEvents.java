package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_5321;

/** Stand-in for Fabric API's ItemGroupEvents: callbacks that add to a creative tab's entries. */
public final class ItemGroupEvents {
	private static final Map<class_5321<class_1761>, Event<ModifyEntries>> EVENTS = new HashMap<>();

	private ItemGroupEvents() {
	}

	public static synchronized Event<ModifyEntries> modifyEntriesEvent(class_5321<class_1761> group) {
		return EVENTS.computeIfAbsent(group, key -> new Event<>());
	}

	/** What the host does when it opens a tab: runs each callback and lists the items they added. */
	public static List<class_1792> buildEntries(class_5321<class_1761> group) {
		class_1761.class_7704 entries = new class_1761.class_7704();
		for (ModifyEntries callback : modifyEntriesEvent(group).listeners()) {
			callback.modifyEntries(entries);
		}
		return entries.items();
	}

	@FunctionalInterface
	public interface ModifyEntries {
		void modifyEntries(class_1761.class_7704 entries);
	}
}
