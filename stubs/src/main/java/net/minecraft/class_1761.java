package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for Minecraft's ItemGroup (intermediary class_1761), a creative tab. */
public final class class_1761 {
	private class_1761() {
	}

	/** Stand-in for ItemGroup.Entries (intermediary class_7704): a tab's items, in the order added. */
	public static final class class_7704 {
		private final List<class_1792> items = new ArrayList<>();

		public void method_45421(class_1792 item) {
			items.add(item);
		}

		public List<class_1792> items() {
			return Collections.unmodifiableList(items);
		}
	}
}
