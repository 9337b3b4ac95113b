/*
 * Tests host behaviour as the mod changes it. prime places a block at PLACED and calls
 * class_2530.method_10738, then expects the spot to be air with exactly one charge in the world.
 * Tier blocks must yield the mod's own entity. The ice TNT block and class_2246.field_10375 keep a
 * class_1541 with an 80-tick fuse. A sneaking use of class_1802.field_8626 throws a
 * NormalTntEntity, while a non-sneaking use or any other item returns class_1269.field_5811 and
 * spends nothing.
 */
package ixvirel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ixvirel.entity.NormalTntEntity;
import ixvirel.entity.TenxTntEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1541;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2530;
import net.minecraft.class_3218;
import net.minecraft.class_3468;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The host's own code, as the mod's mixins change it. */
class MixinTest {
	/**
	 * (2, 64, 0) sits right on the stone ground, away from the origin where TestHost puts players.
	 */
	private static final class_2338 PLACED = new class_2338(2, TestHost.GROUND_Y + 1, 0);

	@BeforeAll
	static void start() {
		TestHost.start();
	}

	private static class_1297 prime(class_3218 world, class_2248 block) {
		world.method_8652(PLACED, block.method_9564(), 3);
		assertTrue(class_2530.method_10738(world, PLACED));
		assertTrue(world.method_8320(PLACED).method_26215());
		assertEquals(1, TestHost.charges(world).size());
		return TestHost.charges(world).get(0);
	}

	@Test
	void aPrimedTierBlockBecomesItsChargeAtTheBlocksCentreAndExplodesOnThe81stTick() {
		class_3218 world = TestHost.flatWorld();
		class_1297 charge = prime(world, FivexTnt.TenxTnt_BLOCK);
		assertInstanceOf(TenxTntEntity.class, charge);
		// The charge starts at the block's centre on x and z (2 + 0.5 = 2.5, 0 + 0.5 = 0.5) and at
		// the block's bottom height of 64.
		assertEquals(2.5, charge.method_23317());
		assertEquals(TestHost.GROUND_Y + 1, charge.method_23318());
		assertEquals(0.5, charge.method_23321());
		// tickUntilExplosion counts the tick on which the explosion appears, so 81 means 80 quiet
		// ticks and then the blast.
		assertEquals(81, TestHost.tickUntilExplosion(world, 200));
		// Power 40 is the same value TierTntTest expects from a thrown TenxTnt.
		assertEquals(40.0f, world.getExplosions().get(0).power());
		assertEquals(2.5, world.getExplosions().get(0).x());
	}

	@Test
	void iceTntAndVanillaTntBlocksKeepTheHostsPriming() {
		// Each block gets its own world, so the single-charge check in prime starts from zero.
		for (class_2248 block : new class_2248[] {FivexTnt.IceTnt_BLOCK, class_2246.field_10375}) {
			class_3218 world = TestHost.flatWorld();
			class_1297 charge = prime(world, block);
			assertInstanceOf(class_1541.class, charge);
			assertEquals(80, ((class_1541) charge).getFuse());
		}
	}

	@Test
	void sneakingUseOfVanillaTntThrowsANormalChargeThatExplodesWithPower4() {
		class_3218 world = TestHost.flatWorld();
		class_1657 player = TestHost.player(world, true, class_1802.field_8626, 5);
		assertEquals(class_1269.field_5812, class_1802.field_8626.method_7836(world, player, class_1268.MAIN_HAND));
		assertEquals(4, player.method_6047().getCount());
		// The throw adds one to the class_3468.field_15372 stat for the item.
		assertEquals(1, player.getStat(class_3468.field_15372.method_14956(class_1802.field_8626)));
		assertInstanceOf(NormalTntEntity.class, TestHost.charges(world).get(0));
		TestHost.tickUntilExplosion(world, 100);
		assertEquals(4.0f, world.getExplosions().get(0).power());
	}

	@Test
	void vanillaTntWithoutSneakingAndOtherItemsKeepTheHostsUse() {
		class_3218 world = TestHost.flatWorld();
		class_1657 walker = TestHost.player(world, false, class_1802.field_8626, 5);
		assertEquals(class_1269.field_5811, class_1802.field_8626.method_7836(world, walker, class_1268.MAIN_HAND));
		assertEquals(5, walker.method_6047().getCount());

		// A plain class_1792 with default settings serves as an item the mod leaves alone.
		class_1792 stick = new class_1792(new class_1792.class_1793());
		class_1657 sneaker = TestHost.player(world, true, stick, 5);
		assertEquals(class_1269.field_5811, stick.method_7836(world, sneaker, class_1268.MAIN_HAND));
		assertEquals(5, sneaker.method_6047().getCount());
		// charges scans the whole world, so neither player spawned anything.
		assertTrue(TestHost.charges(world).isEmpty());
	}
}
