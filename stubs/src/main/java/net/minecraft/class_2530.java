package net.minecraft;

/** Stand-in for Minecraft's TntBlock (intermediary class_2530). */
public class class_2530 extends class_2248 {
	public class_2530(class_4970.class_2251 settings) {
		super(settings);
	}

	/**
	 * The host's priming, as redstone, fire or a dispenser calls it: the block goes and a primed
	 * TNT with fuse 80 takes its place.
	 */
	public static boolean method_10738(class_1937 world, class_2338 pos) {
		if (!world.field_9236) {
			world.method_8650(pos, false);
			world.method_8649(new class_1541(world, pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5));
		}
		return true;
	}
}
