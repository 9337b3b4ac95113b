package ixvirel;

import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.standin.StandInLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

/** The host's part in the tests: the game started once through the loader stand-in, and worlds to play in. */
final class TestHost {
	static final int GROUND_Y = 63;

	static {
		StandInLoader.launch(EnvType.CLIENT);
	}

	private TestHost() {
	}

	/** Starts the game, with the mod, the first time it is called in the test run. */
	static void start() {
	}

	/** Stone at GROUND_Y from -24 to 24 on x and z. */
	static class_3218 flatWorld() {
		class_3218 world = new class_3218();
		for (int x = -24; x <= 24; x++) {
			for (int z = -24; z <= 24; z++) {
				world.method_8652(new class_2338(x, GROUND_Y, z), class_2246.STONE.method_9564(), 3);
			}
		}
		return world;
	}

	/** A player in the world, standing on the ground at (0.5, 0.5), looking east and a little down. */
	static class_1657 player(class_1937 world, boolean sneaking, class_1792 mainHand, int count) {
		class_1657 player = new class_1657(world);
		player.setPosition(0.5, GROUND_Y + 1, 0.5);
		player.setRotation(10.0f, -90.0f);
		player.setSneaking(sneaking);
		player.setStackInHand(class_1268.MAIN_HAND, new class_1799(mainHand, count));
		world.method_8649(player);
		return player;
	}

	/** A mob standing on the ground at the given block. */
	static class_1309 mob(class_1937 world, int x, int z) {
		class_1309 mob = new class_1309(null, world);
		mob.setPosition(x + 0.5, GROUND_Y + 1, z + 0.5);
		world.method_8649(mob);
		return mob;
	}

	/** The entities in the world other than players and mobs. */
	static List<class_1297> charges(class_1937 world) {
		return world.getEntities().stream().filter(entity -> !(entity instanceof class_1309)).collect(Collectors.toList());
	}

	/** Ticks until the world saw an explosion or ticks have passed, and returns the ticks taken. */
	static int tickUntilExplosion(class_1937 world, int ticks) {
		int tick = 0;
		while (tick < ticks && world.getExplosions().isEmpty()) {
			world.tick();
			tick++;
		}
		return tick;
	}
}
