package net.minecraft;

/**
 * Stand-in for Minecraft's TntEntity (intermediary class_1541): the host's primed TNT, which asks
 * its world for a power 4 explosion when its fuse runs out.
 */
public class class_1541 extends class_1297 {
	private int fuse = 80;

	public class_1541(class_1937 world, double x, double y, double z) {
		super(null, world);
		setPosition(x, y, z);
	}

	public int getFuse() {
		return fuse;
	}

	@Override
	public void method_5773() {
		if (--fuse <= 0) {
			method_31472();
			if (!method_37908().field_9236) {
				method_37908().method_8437(this, method_23317(), method_23318(), method_23321(), 4.0f, class_1937.class_7867.field_40891);
			}
		}
	}
}
