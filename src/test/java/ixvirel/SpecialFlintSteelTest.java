/*
 * Tests SPECIAL_FLINT_STEEL used from the main hand. It takes one tier TNT from the off hand and
 * spawns that tier's entity, while the main-hand stack keeps its count. The off-hand tier is taken
 * even when the main hand holds class_1802.field_8626. With an empty off hand the use returns
 * class_1269.field_5811 and spawns nothing.
 */
package ixvirel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ixvirel.entity.FortyxTntEntity;
import ixvirel.entity.TwentyxTntEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3218;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SpecialFlintSteelTest {
	@BeforeAll
	static void start() {
		TestHost.start();
	}

	@Test
	void flintAndSteelLightsTheOffHandTierWithAFuseOf120AndTossesItForward() {
		class_3218 world = TestHost.flatWorld();
		class_1657 player = TestHost.player(world, false, FivexTnt.SPECIAL_FLINT_STEEL, 1);
		// This rotation gives the expected launch velocity below: 0.15 along x, 0.1 upward and 0
		// along z.
		player.setRotation(0.0f, -90.0f);
		player.setStackInHand(class_1268.OFF_HAND, new class_1799(FivexTnt.FortyxTnt_ITEM, 3));
		assertEquals(class_1269.field_5812, FivexTnt.SPECIAL_FLINT_STEEL.method_7836(world, player, class_1268.MAIN_HAND));
		assertEquals(2, player.method_6079().getCount());
		assertEquals(1, player.method_6047().getCount());

		class_1297 charge = TestHost.charges(world).get(0);
		assertInstanceOf(FortyxTntEntity.class, charge);
		assertEquals(0.15, charge.getVelocity().field_1352, 1e-6);
		assertEquals(0.1, charge.getVelocity().field_1351, 1e-6);
		assertEquals(0.0, charge.getVelocity().field_1350, 1e-6);
		// It starts inside the player and so hits it on every tick, which a burning charge ignores.
		assertEquals(121, TestHost.tickUntilExplosion(world, 200));
		// 160 is the FortyxTnt power, the same as when that tier is thrown while sneaking.
		assertEquals(160.0f, world.getExplosions().get(0).power());
	}

	@Test
	void flintAndSteelPrefersTheOffHandAndPassesWithoutTnt() {
		class_3218 world = TestHost.flatWorld();
		class_1657 player = TestHost.player(world, false, class_1802.field_8626, 3);
		player.setStackInHand(class_1268.OFF_HAND, new class_1799(FivexTnt.TwentyxTnt_ITEM, 3));
		FivexTnt.SPECIAL_FLINT_STEEL.method_7836(world, player, class_1268.MAIN_HAND);
		assertInstanceOf(TwentyxTntEntity.class, TestHost.charges(world).get(0));
		// The off hand drops from 3 to 2, while the main-hand TNT stays at 3.
		assertEquals(2, player.method_6079().getCount());
		assertEquals(3, player.method_6047().getCount());

		class_3218 empty = TestHost.flatWorld();
		class_1657 unarmed = TestHost.player(empty, false, FivexTnt.SPECIAL_FLINT_STEEL, 1);
		// unarmed holds only the flint and steel, with nothing in the off hand.
		assertEquals(class_1269.field_5811, FivexTnt.SPECIAL_FLINT_STEEL.method_7836(empty, unarmed, class_1268.MAIN_HAND));
		assertTrue(TestHost.charges(empty).isEmpty());
		assertEquals(1, unarmed.method_6047().getCount());
	}
}
