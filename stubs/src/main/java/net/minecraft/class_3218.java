package net.minecraft;

/** Stand-in for Minecraft's ServerWorld (intermediary class_3218): the server side of a world. */
public class class_3218 extends class_1937 {
	public class_3218() {
		super(false);
	}

	public void method_65096(class_2394 particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
	}
}
