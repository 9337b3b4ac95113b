/*
 * Tests the ice TNT item on a fresh flatWorld each time. throwDown gives a sneaking player two of
 * the item, turns them, calls method_7836 and ticks until no charge is left. The tests then check
 * the blocks around the landing point and the status effects on a nearby mob and on the player.
 */
package ixvirel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The player looks straight down, so the charge lands on the ground block (0, 63, 0) and freezes around (0, 64, 0). */
class IceTntTest {
	@BeforeAll
	static void start() {
		TestHost.start();
	}

	private static class_1657 throwDown(class_3218 world) {
		class_1657 player = TestHost.player(world, true, FivexTnt.IceTnt_ITEM, 2);
		player.setRotation(90.0f, 0.0f);
		// The use must report class_1269.field_5812, or the tick loop below has no charge to wait
		// for.
		assertEquals(class_1269.field_5812, FivexTnt.IceTnt_ITEM.method_7836(world, player, class_1268.MAIN_HAND));
		// The loop stops as soon as the charge is gone, with a cap of 50 ticks, and the assert
		// after it fails if the charge outlasts that cap.
		for (int tick = 0; tick < 50 && !TestHost.charges(world).isEmpty(); tick++) {
			world.tick();
		}
		assertTrue(TestHost.charges(world).isEmpty(), "the charge is used up");
		return player;
	}

	private static class_2248 blockAt(class_3218 world, int x, int y, int z) {
		return world.method_8320(new class_2338(x, y, z)).method_26204();
	}

	@Test
	void iceTntThrownOntoGroundFreezesItsSphereAndWeakensTheMobsAroundWithoutExploding() {
		class_3218 world = TestHost.flatWorld();
		class_1309 mob = TestHost.mob(world, 3, 3);
		class_1657 player = throwDown(world);

		assertTrue(world.getExplosions().isEmpty());
		assertEquals(1, player.method_6047().getCount());
		// Radius from the centre (0, 64, 0): (19, 63, 0) is about 19.03 away and (-6, 63, 18) is
		// exactly 19.0 away, so both change, while (20, 63, 0) at about 20.02 stays STONE.
		assertSame(class_2246.field_10295, blockAt(world, 0, 63, 0));
		assertSame(class_2246.field_10295, blockAt(world, 19, 63, 0));
		assertSame(class_2246.field_10295, blockAt(world, -6, 63, 18));
		assertSame(class_2246.STONE, blockAt(world, 20, 63, 0));
		// List.of equality is ordered, so the effects must come in this order with these durations
		// and amplifiers.
		assertEquals(List.of(new class_1293(class_1294.field_5909, 200, 4), new class_1293(class_1294.field_5901, 200, 3),
				new class_1293(class_1294.field_5911, 200, 1)), mob.getStatusEffects());
	}

	@Test
	void iceLeavesAirUnbreakableBlocksWhatRisesAboveTheCentreAndPlayersAlone() {
		class_3218 world = TestHost.flatWorld();
		// Bedrock replaces one ground block inside the sphere; it must come through unchanged.
		world.method_8652(new class_2338(2, 63, 0), class_2246.BEDROCK.method_9564(), 3);
		// A stone column at x 6 from y 64 to 66: only the block level with the centre changes, and
		// the two above it stay STONE.
		for (int y = 64; y <= 66; y++) {
			world.method_8652(new class_2338(6, y, 0), class_2246.STONE.method_9564(), 3);
		}
		class_1657 player = throwDown(world);

		assertSame(class_2246.BEDROCK, blockAt(world, 2, 63, 0));
		// (1, 64, 1) is empty space above the ground and must still be air afterwards.
		assertTrue(world.method_8320(new class_2338(1, 64, 1)).method_26215());
		assertSame(class_2246.field_10295, blockAt(world, 6, 64, 0));
		assertSame(class_2246.STONE, blockAt(world, 6, 65, 0));
		assertSame(class_2246.STONE, blockAt(world, 6, 66, 0));
		// The player stands at the centre yet gains no effects.
		assertTrue(player.getStatusEffects().isEmpty());
	}
}
