package net.minecraft;

/** Stand-in for Minecraft's EntityType (intermediary class_1299): makes its entities, at its size. */
public class class_1299<T extends class_1297> {
	private final class_4049<T> factory;
	private final class_4048 dimensions;

	public class_1299(class_4049<T> factory, class_4048 dimensions) {
		this.factory = factory;
		this.dimensions = dimensions;
	}

	public T create(class_1937 world) {
		return factory.create(this, world);
	}

	public class_4048 getDimensions() {
		return dimensions;
	}

	/**
	 * Stand-in for EntityType.EntityFactory (intermediary class_4049). The type comes in raw, so that
	 * a constructor reference such as {@code NormalTntEntity::new}, whose class has several
	 * constructors and takes a narrower type, still fixes T to the class it constructs.
	 */
	@FunctionalInterface
	public interface class_4049<T extends class_1297> {
		@SuppressWarnings("rawtypes")
		T create(class_1299 type, class_1937 world);
	}
}
