/*
 * Game mode is one settable flag; statistics count in a map.
 */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's PlayerEntity (intermediary class_1657): game mode and statistics. */
public class class_1657 extends class_1309 {
	private final Map<class_3445<?>, Integer> stats = new HashMap<>();
	private boolean creative;

	public class_1657(class_1937 world) {
		super(null, world);
	}

	public boolean method_68878() {
		return creative;
	}

	public void setCreative(boolean creative) {
		this.creative = creative;
	}

	public void method_7259(class_3445<?> stat) {
		stats.merge(stat, 1, Integer::sum);
	}

	public int getStat(class_3445<?> stat) {
		return stats.getOrDefault(stat, 0);
	}
}
