package net.minecraft;

/** Stand-in for Minecraft's Entity (intermediary class_1297): where it is, how it moves and faces. */
public class class_1297 {
	/** The size of an entity without a type of its own here: the host's players and mobs. */
	private static final class_4048 PERSON = class_4048.method_18385(0.6f, 1.8f);

	private final class_1299<?> type;
	private final class_4048 dimensions;
	private final class_1937 world;
	private double x;
	private double y;
	private double z;
	private class_243 velocity = new class_243(0, 0, 0);
	private float pitch;
	private float yaw;
	private boolean sneaking;
	private boolean removed;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
		this.dimensions = type == null ? PERSON : type.getDimensions();
	}

	public class_1299<?> getType() {
		return type;
	}

	public class_1937 method_37908() {
		return world;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	/** The height at the given share of the entity's height above its feet. */
	public double method_23323(double heightScale) {
		return y + dimensions.height() * heightScale;
	}

	public void setPosition(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public class_2338 method_24515() {
		return class_2338.ofFloored(x, y, z);
	}

	public class_243 getVelocity() {
		return velocity;
	}

	public void method_18800(double x, double y, double z) {
		this.velocity = new class_243(x, y, z);
	}

	public float method_36455() {
		return pitch;
	}

	public float method_36454() {
		return yaw;
	}

	/** Pitch is degrees below the horizon; yaw 0 faces +z and -90 faces +x. */
	public void setRotation(float pitch, float yaw) {
		this.pitch = pitch;
		this.yaw = yaw;
	}

	public class_243 method_5720() {
		return direction(pitch, yaw);
	}

	public boolean method_5715() {
		return sneaking;
	}

	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public void method_31472() {
		removed = true;
	}

	public boolean isRemoved() {
		return removed;
	}

	/** One tick of the entity's own behaviour; a plain entity has none. */
	public void method_5773() {
	}

	public class_238 getBoundingBox() {
		return boxAt(x, y, z);
	}

	/** The entity's box as it would stand with its feet at the given point. */
	class_238 boxAt(double x, double y, double z) {
		double half = dimensions.width() / 2;
		return new class_238(x - half, y, z - half, x + half, y + dimensions.height(), z + half);
	}

	/** The unit vector that pitch and yaw (in degrees) point along. */
	static class_243 direction(float pitch, float yaw) {
		double pitchRad = Math.toRadians(pitch);
		double yawRad = Math.toRadians(yaw);
		double horizontal = Math.cos(pitchRad);
		return new class_243(-Math.sin(yawRad) * horizontal, -Math.sin(pitchRad), Math.cos(yawRad) * horizontal);
	}
}
