package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Minecraft's LivingEntity (intermediary class_1309): its hands and status effects. */
public class class_1309 extends class_1297 {
	private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
	private final List<class_1293> statusEffects = new ArrayList<>();

	public class_1309(class_1299<?> type, class_1937 world) {
		super(type, world);
	}

	public class_1799 method_5998(class_1268 hand) {
		return hands.getOrDefault(hand, class_1799.field_8037);
	}

	public void setStackInHand(class_1268 hand, class_1799 stack) {
		hands.put(hand, stack);
	}

	public class_1799 method_6047() {
		return method_5998(class_1268.MAIN_HAND);
	}

	public class_1799 method_6079() {
		return method_5998(class_1268.OFF_HAND);
	}

	/**
	 * This stub always appends the effect and returns true, whereas Minecraft merges a new effect
	 * with one of the same type already present.
	 */
	public boolean method_6092(class_1293 effect) {
		return statusEffects.add(effect);
	}

	public List<class_1293> getStatusEffects() {
		return Collections.unmodifiableList(statusEffects);
	}
}
