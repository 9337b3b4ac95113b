package net.minecraft;

/** Stand-in for Minecraft's BlockState (intermediary class_2680). */
public class class_2680 {
	private final class_2248 block;

	class_2680(class_2248 block) {
		this.block = block;
	}

	public class_2248 method_26204() {
		return block;
	}

	public boolean method_26215() {
		return block == class_2246.AIR;
	}

	/** Whether a placed block may take this one's place: of the stand-in's blocks, only air. */
	public boolean method_45474() {
		return method_26215();
	}

	public float method_26214(class_1922 world, class_2338 pos) {
		return block.hardness();
	}
}
