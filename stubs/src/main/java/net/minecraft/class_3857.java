package net.minecraft;

import java.util.List;

/**
 * Stand-in for Minecraft's ThrownItemEntity (intermediary class_3857), with the ProjectileEntity
 * members the sources use. Each tick it moves by its velocity, then slows and falls; on entering a
 * living entity other than its owner, or a block that is not air, it calls method_7454 or
 * method_24920 and stops where it is.
 */
public abstract class class_3857 extends class_1297 {
	private static final double GRAVITY = 0.03;
	private static final double DRAG = 0.99;
	/** The longest stretch moved before looking for a hit again. */
	private static final double STEP = 0.1;

	private class_1309 owner;

	public class_3857(class_1299<? extends class_3857> type, class_1937 world) {
		super(type, world);
	}

	/** The stack is what the host's renderer would draw, which the stand-in does not keep. */
	public class_3857(class_1299<? extends class_3857> type, double x, double y, double z, class_1937 world, class_1799 stack) {
		this(type, world);
		setPosition(x, y, z);
	}

	/** Starts just below the owner's eyes. */
	public class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world, class_1799 stack) {
		this(type, owner.method_23317(), owner.method_23323(0.85) - 0.1, owner.method_23321(), world, stack);
		this.owner = owner;
	}

	protected abstract class_1792 method_16942();

	/** Aims along pitch (plus roll) and yaw at the given speed; the stand-in throws without spread. */
	public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
		class_243 aim = direction(pitch + roll, yaw);
		class_243 flat = direction(pitch, yaw);
		double x = flat.field_1352;
		double y = aim.field_1351;
		double z = flat.field_1350;
		double scale = speed / Math.sqrt(x * x + y * y + z * z);
		method_18800(x * scale, y * scale, z * scale);
	}

	protected void method_24920(class_3965 blockHitResult) {
	}

	protected void method_7454(class_3966 entityHitResult) {
	}

	@Override
	public void method_5773() {
		super.method_5773();
		class_1937 world = method_37908();
		class_243 velocity = getVelocity();
		double startX = method_23317();
		double startY = method_23318();
		double startZ = method_23321();
		double length = Math.sqrt(velocity.field_1352 * velocity.field_1352 + velocity.field_1351 * velocity.field_1351
				+ velocity.field_1350 * velocity.field_1350);
		int steps = Math.max(1, (int) Math.ceil(length / STEP));
		for (int i = 1; i <= steps; i++) {
			double x = startX + velocity.field_1352 * i / steps;
			double y = startY + velocity.field_1351 * i / steps;
			double z = startZ + velocity.field_1350 * i / steps;
			List<class_1309> living = world.method_8390(class_1309.class, boxAt(x, y, z), entity -> entity != owner);
			if (!living.isEmpty()) {
				setPosition(x, y, z);
				method_18800(0, 0, 0);
				method_7454(new class_3966(living.get(0)));
				return;
			}
			class_2338 pos = class_2338.ofFloored(x, y, z);
			if (!world.method_8320(pos).method_26215()) {
				method_18800(0, 0, 0);
				method_24920(new class_3965(pos));
				return;
			}
			setPosition(x, y, z);
		}
		method_18800(velocity.field_1352 * DRAG, velocity.field_1351 * DRAG - GRAVITY, velocity.field_1350 * DRAG);
	}
}
