package net.minecraft;

/** Stand-in for Minecraft's BlockPos (intermediary class_2338). */
public record class_2338(int x, int y, int z) {
	public static class_2338 ofFloored(double x, double y, double z) {
		return new class_2338(class_3532.method_15357(x), class_3532.method_15357(y), class_3532.method_15357(z));
	}

	public int method_10263() {
		return x;
	}

	public int method_10264() {
		return y;
	}

	public int method_10260() {
		return z;
	}

	public class_2338 method_10093(class_2350 direction) {
		return new class_2338(x + direction.dx, y + direction.dy, z + direction.dz);
	}
}
