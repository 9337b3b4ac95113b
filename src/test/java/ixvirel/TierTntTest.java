/*
 * Tests the eight tier TNT items and their entities. Each tier thrown while sneaking spawns its
 * own entity type and explodes with a power four times its multiplier (5x gives 20, 100x gives
 * 400). Used on a block, a tier is placed when not sneaking and thrown when sneaking. A taken spot
 * or one past the build height costs nothing. Creative players and placement with no player keep
 * the stack full, and a charge that meets a mob in flight goes off at the mob.
 */
package ixvirel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import ixvirel.entity.FiftyxTntEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3218;
import net.minecraft.class_3468;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TierTntTest {
	/**
	 * Each entry pairs an item with the entity type and explosion power the test expects from it.
	 */
	private record Tier(class_1792 item, class_1299<?> entityType, float power) {
	}

	@BeforeAll
	static void start() {
		TestHost.start();
	}

	@Test
	void eachTierThrownWhileSneakingExplodesWhereItLandsWithItsOwnPower() {
		List<Tier> tiers = List.of(new Tier(FivexTnt.FivexTnt_ITEM, FivexTnt.FivexTnt_ENTITY_TYPE, 20.0f),
				new Tier(FivexTnt.TenxTnt_ITEM, FivexTnt.TenxTnt_ENTITY_TYPE, 40.0f),
				new Tier(FivexTnt.TwentyxTnt_ITEM, FivexTnt.TwentyxTnt_ENTITY_TYPE, 80.0f),
				new Tier(FivexTnt.ThirtyxTnt_ITEM, FivexTnt.ThirtyxTnt_ENTITY_TYPE, 120.0f),
				new Tier(FivexTnt.FortyxTnt_ITEM, FivexTnt.FortyxTnt_ENTITY_TYPE, 160.0f),
				new Tier(FivexTnt.FiftyxTnt_ITEM, FivexTnt.FiftyxTnt_ENTITY_TYPE, 200.0f),
				new Tier(FivexTnt.EightyxTnt_ITEM, FivexTnt.EightyxTnt_ENTITY_TYPE, 320.0f),
				new Tier(FivexTnt.HundredxTnt_ITEM, FivexTnt.HundredxTnt_ENTITY_TYPE, 400.0f));
		for (Tier tier : tiers) {
			class_3218 world = TestHost.flatWorld();
			// Starting from 16 makes the count of 15 below show that exactly one item was taken.
			class_1657 player = TestHost.player(world, true, tier.item(), 16);
			assertEquals(class_1269.field_5812, tier.item().method_7836(world, player, class_1268.MAIN_HAND));
			assertEquals(15, player.method_6047().getCount());
			assertEquals(1, player.getStat(class_3468.field_15372.method_14956(tier.item())));
			class_1297 thrown = TestHost.charges(world).get(0);
			assertSame(tier.entityType(), thrown.getType());

			TestHost.tickUntilExplosion(world, 100);
			class_1937.Explosion explosion = world.getExplosions().get(0);
			assertEquals(tier.power(), explosion.power(), tier.toString());
			// The explosion's source must be the thrown entity itself.
			assertSame(thrown, explosion.source());
			// A y within 0.1 of 64 means it went off on landing, on top of the stone.
			assertEquals(TestHost.GROUND_Y + 1, explosion.y(), 0.1);
			// The player stands at x 0.5 facing east, so a blast past x 3 shows that the charge
			// flew east.
			assertTrue(explosion.x() > 3, "thrown east: " + explosion.x());
			assertTrue(thrown.isRemoved());
		}
	}

	@Test
	void aTierUsedOnABlockIsPlacedAgainstTheClickedFaceOrThrownWhileSneaking() {
		class_3218 world = TestHost.flatWorld();
		class_1657 player = TestHost.player(world, false, FivexTnt.FiftyxTnt_ITEM, 5);
		class_1799 stack = player.method_6047();
		class_2338 ground = new class_2338(2, TestHost.GROUND_Y, 0);
		// Clicking the top face of ground block (2, 63, 0) places the tier at (2, 64, 0) and takes
		// one item, from 5 down to 4.
		assertEquals(class_1269.field_5812, FivexTnt.FiftyxTnt_ITEM.method_7884(new class_1838(world, player, stack, ground, class_2350.UP)));
		assertSame(FivexTnt.FiftyxTnt_BLOCK, world.method_8320(ground.method_10093(class_2350.UP)).method_26204());
		assertEquals(4, stack.getCount());
		assertTrue(TestHost.charges(world).isEmpty());

		player.setSneaking(true);
		// The same stack and face with sneaking on throws a charge instead, taking the count from
		// 4 to 3.
		FivexTnt.FiftyxTnt_ITEM.method_7884(new class_1838(world, player, stack, ground, class_2350.UP));
		assertEquals(3, stack.getCount());
		assertInstanceOf(FiftyxTntEntity.class, TestHost.charges(world).get(0));
	}

	@Test
	void aTierOrIceTntPlacesNothingAndCostsNothingOnATakenSpotOrPastTheBuildHeight() {
		for (class_1792 item : List.of(FivexTnt.FivexTnt_ITEM, FivexTnt.TenxTnt_ITEM, FivexTnt.TwentyxTnt_ITEM, FivexTnt.ThirtyxTnt_ITEM,
				FivexTnt.FortyxTnt_ITEM, FivexTnt.FiftyxTnt_ITEM, FivexTnt.EightyxTnt_ITEM, FivexTnt.HundredxTnt_ITEM, FivexTnt.IceTnt_ITEM)) {
			class_3218 world = TestHost.flatWorld();
			class_1657 player = TestHost.player(world, false, item, 5);
			class_1799 stack = player.method_6047();
			class_2338 stone = new class_2338(1, TestHost.GROUND_Y, 0);
			class_2338 underPlayer = new class_2338(0, TestHost.GROUND_Y, 0);
			// The block above (2, 319, 0) would be at y 320, past the build height.
			class_2338 top = new class_2338(2, 319, 0);
			// Clicking the west face of (2, 63, 0) aims at (1, 63, 0), which is already stone.
			assertEquals(class_1269.field_5811, item.method_7884(new class_1838(world, player, stack, stone.method_10093(class_2350.EAST), class_2350.WEST)));
			// The spot above (0, 63, 0) is where the player stands, at (0.5, 64, 0.5).
			assertEquals(class_1269.field_5811, item.method_7884(new class_1838(world, player, stack, underPlayer, class_2350.UP)));
			assertEquals(class_1269.field_5811, item.method_7884(new class_1838(world, player, stack, top, class_2350.UP)));
			assertSame(class_2246.STONE, world.method_8320(stone).method_26204(), item.toString());
			assertTrue(world.method_8320(underPlayer.method_10093(class_2350.UP)).method_26215());
			assertTrue(world.method_8320(top.method_10093(class_2350.UP)).method_26215());
			// None of the three refused attempts takes an item.
			assertEquals(5, stack.getCount());
		}
	}

	@Test
	void useTakesATierOnlyFromASurvivalPlayerWhoThrowsOrPlacesIt() {
		class_3218 world = TestHost.flatWorld();
		class_1657 walker = TestHost.player(world, false, FivexTnt.TwentyxTnt_ITEM, 5);
		// Without sneaking, and with no block clicked, the use passes and throws nothing.
		assertEquals(class_1269.field_5811, FivexTnt.TwentyxTnt_ITEM.method_7836(world, walker, class_1268.MAIN_HAND));
		assertEquals(5, walker.method_6047().getCount());
		assertTrue(TestHost.charges(world).isEmpty());

		class_1657 creative = TestHost.player(world, true, FivexTnt.TwentyxTnt_ITEM, 5);
		// A creative player still throws a charge, but the stack stays at 5.
		creative.setCreative(true);
		FivexTnt.TwentyxTnt_ITEM.method_7836(world, creative, class_1268.MAIN_HAND);
		assertEquals(5, creative.method_6047().getCount());
		assertEquals(1, TestHost.charges(world).size());

		class_1799 dispensed = new class_1799(FivexTnt.TwentyxTnt_ITEM, 5);
		class_2338 ground = new class_2338(-3, TestHost.GROUND_Y, 0);
		// With a null player the tier block is still placed, and the stack keeps all 5 items.
		FivexTnt.TwentyxTnt_ITEM.method_7884(new class_1838(world, null, dispensed, ground, class_2350.UP));
		assertSame(FivexTnt.TwentyxTnt_BLOCK, world.method_8320(ground.method_10093(class_2350.UP)).method_26204());
		assertEquals(5, dispensed.getCount());
	}

	@Test
	void anUnprimedChargeGoesOffOnTheFirstLivingEntityItHits() {
		class_3218 world = TestHost.flatWorld();
		class_1657 player = TestHost.player(world, true, FivexTnt.ThirtyxTnt_ITEM, 1);
		// The mob stands at block (3, 0), right in the eastward path of the throw.
		TestHost.mob(world, 3, 0);
		FivexTnt.ThirtyxTnt_ITEM.method_7836(world, player, class_1268.MAIN_HAND);
		TestHost.tickUntilExplosion(world, 100);
		List<class_1937.Explosion> explosions = world.getExplosions();
		assertEquals(1, explosions.size());
		assertEquals(120.0f, explosions.get(0).power());
		// An x below the mob's centre of 3.5 and a y above 64.1 mean the charge went off against
		// the mob in the air rather than on the ground.
		assertTrue(explosions.get(0).x() < 3.5 && explosions.get(0).y() > TestHost.GROUND_Y + 1.1, "at the mob, above the ground");
	}
}
