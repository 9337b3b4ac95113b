package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in for Minecraft's World (intermediary class_1937): blocks by position within the build
 * height (air where none is set), the entities in it, and every explosion asked of it, kept to be
 * read back. Explosions break nothing, and sounds and particles are not played.
 */
public class class_1937 implements class_1922 {
	/** The lowest block height, as in the overworld. */
	private static final int BOTTOM_Y = -64;
	/** One above the highest block height, as in the overworld: no block is set at or above it. */
	private static final int TOP_Y = 320;

	public final boolean field_9236;
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	private final List<class_1297> entities = new ArrayList<>();
	private final List<Explosion> explosions = new ArrayList<>();
	private final class_5819 random = new class_5819();

	public class_1937(boolean isClient) {
		this.field_9236 = isClient;
	}

	@Override
	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2246.AIR.method_9564());
	}

	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		if (pos.method_10264() < BOTTOM_Y || pos.method_10264() >= TOP_Y) {
			return false;
		}
		if (state.method_26215()) {
			blocks.remove(pos);
		} else {
			blocks.put(pos, state);
		}
		return true;
	}

	public boolean method_8650(class_2338 pos, boolean move) {
		return blocks.remove(pos) != null;
	}

	public boolean method_8649(class_1297 entity) {
		return entities.add(entity);
	}

	public void method_8437(class_1297 source, double x, double y, double z, float power, class_7867 type) {
		explosions.add(new Explosion(source, x, y, z, power));
	}

	public void method_43128(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
	}

	public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
	}

	public void method_8466(class_2394 particle, boolean force, boolean canSpawnOnMinimal, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
	}

	public class_5819 method_8409() {
		return random;
	}

	public int method_31607() {
		return BOTTOM_Y;
	}

	/** One above the highest non-air block of the column, or the bottom when it has none. */
	public int method_8624(class_2902.class_2903 type, int x, int z) {
		int top = BOTTOM_Y;
		for (class_2338 pos : blocks.keySet()) {
			if (pos.method_10263() == x && pos.method_10260() == z) {
				top = Math.max(top, pos.method_10264() + 1);
			}
		}
		return top;
	}

	/** The live entities of the given class whose box meets the given one and that pass the test. */
	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (class_1297 entity : entities) {
			if (!entity.isRemoved() && type.isInstance(entity) && entity.getBoundingBox().intersects(box)
					&& predicate.test(type.cast(entity))) {
				found.add(type.cast(entity));
			}
		}
		return found;
	}

	/** One game tick: each live entity ticks once, then the discarded ones leave the world. */
	public void tick() {
		for (class_1297 entity : List.copyOf(entities)) {
			if (!entity.isRemoved()) {
				entity.method_5773();
			}
		}
		entities.removeIf(class_1297::isRemoved);
	}

	public List<class_1297> getEntities() {
		return Collections.unmodifiableList(entities);
	}

	public List<Explosion> getExplosions() {
		return Collections.unmodifiableList(explosions);
	}

	/** An explosion as it was asked of the world. */
	public record Explosion(class_1297 source, double x, double y, double z, float power) {
	}

	/** Stand-in for World.ExplosionSourceType (intermediary class_7867). */
	public enum class_7867 {
		field_40891
	}
}
