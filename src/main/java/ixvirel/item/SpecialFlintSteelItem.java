/*
 * Lets a player ignite a TNT item from either hand and launch it gently forward. Use checks the
 * off hand first and then the main hand against a fixed list of ten items: the nine mod TNT items
 * and the vanilla class_1802.field_8626. The first match is the stack to spend. On the server a
 * matching entity is created at the player's position, primed with one fuse length and nudged
 * along the look direction. That stack then loses one item on both sides.
 */
package ixvirel.item;

import ixvirel.FivexTnt;
import ixvirel.entity.EightyxTntEntity;
import ixvirel.entity.FiftyxTntEntity;
import ixvirel.entity.FivexTntEntity;
import ixvirel.entity.FortyxTntEntity;
import ixvirel.entity.HundredxTntEntity;
import ixvirel.entity.IceTntEntity;
import ixvirel.entity.NormalTntEntity;
import ixvirel.entity.TenxTntEntity;
import ixvirel.entity.ThirtyxTntEntity;
import ixvirel.entity.TwentyxTntEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class SpecialFlintSteelItem extends class_1792 {
	public SpecialFlintSteelItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		// Starts as the empty stack, so if neither hand matches, the emptiness check below ends
		// the call.
		class_1799 tntStack = class_1799.field_8037;

		class_1799 off = user.method_6079();
		class_1799 main = user.method_6047();

		 // The off hand wins: with accepted TNT in both hands, only the off-hand stack is lit and
		 // spent.
		 if (off.method_31574(FivexTnt.FivexTnt_ITEM) || off.method_31574(FivexTnt.TenxTnt_ITEM) ||
				 off.method_31574(FivexTnt.TwentyxTnt_ITEM) || off.method_31574(FivexTnt.ThirtyxTnt_ITEM) ||
				 off.method_31574(FivexTnt.FortyxTnt_ITEM) || off.method_31574(FivexTnt.FiftyxTnt_ITEM) ||
				 off.method_31574(FivexTnt.EightyxTnt_ITEM) || off.method_31574(FivexTnt.HundredxTnt_ITEM) ||
				 off.method_31574(FivexTnt.IceTnt_ITEM) || off.method_31574(class_1802.field_8626)) {
			tntStack = off;
		} else if (main.method_31574(FivexTnt.FivexTnt_ITEM) || main.method_31574(FivexTnt.TenxTnt_ITEM) ||
				main.method_31574(FivexTnt.TwentyxTnt_ITEM) || main.method_31574(FivexTnt.ThirtyxTnt_ITEM) ||
				main.method_31574(FivexTnt.FortyxTnt_ITEM) || main.method_31574(FivexTnt.FiftyxTnt_ITEM) ||
				main.method_31574(FivexTnt.EightyxTnt_ITEM) || main.method_31574(FivexTnt.HundredxTnt_ITEM) ||
				main.method_31574(FivexTnt.IceTnt_ITEM) || main.method_31574(class_1802.field_8626)) {
			tntStack = main;
		}

		// Nothing accepted is held, so no sound plays and no item is spent.
		if (tntStack.method_7960()) {
			return class_1269.field_5811;
		}

		// Full volume and pitch 1.0. The sound is played on both sides, so the client hears it
		// even though it spawns nothing.
		world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_15145, class_3419.field_15248, 1.0F, 1.0F);

		// Each accepted item needs its own branch here. An item accepted above but missing a
		// branch would still lose one item, yet no entity would be spawned.
		if (!world.field_9236) {
			if (tntStack.method_31574(FivexTnt.FivexTnt_ITEM)) {
				FivexTntEntity entity = new FivexTntEntity(world, user.method_23317(), user.method_23318(), user.method_23321());
				// Every branch uses the same fuse of 40 * 3 = 120, passed to primeWithFuse.
				entity.primeWithFuse(40 * 3);
				class_243 dir = user.method_5720();
				// Only the horizontal look components are scaled and the lift is a fixed 0.1. For
				// a level look along +x, dir is (1, 0, 0) and the velocity is (0.15, 0.1, 0).
				entity.method_18800(dir.field_1352 * 0.15D, 0.1D, dir.field_1350 * 0.15D);
				world.method_8649(entity);
			} else if (tntStack.method_31574(FivexTnt.TenxTnt_ITEM)) {
				TenxTntEntity entity = new TenxTntEntity(world, user.method_23317(), user.method_23318(), user.method_23321());
				entity.primeWithFuse(40 * 3);
				class_243 dir = user.method_5720();
				entity.method_18800(dir.field_1352 * 0.15D, 0.1D, dir.field_1350 * 0.15D);
				world.method_8649(entity);
			} else if (tntStack.method_31574(FivexTnt.TwentyxTnt_ITEM)) {
				TwentyxTntEntity entity = new TwentyxTntEntity(world, user.method_23317(), user.method_23318(), user.method_23321());
				entity.primeWithFuse(40 * 3);
				class_243 dir = user.method_5720();
				entity.method_18800(dir.field_1352 * 0.15D, 0.1D, dir.field_1350 * 0.15D);
				world.method_8649(entity);
			} else if (tntStack.method_31574(FivexTnt.ThirtyxTnt_ITEM)) {
				ThirtyxTntEntity entity = new ThirtyxTntEntity(world, user.method_23317(), user.method_23318(), user.method_23321());
				entity.primeWithFuse(40 * 3);
				class_243 dir = user.method_5720();
				entity.method_18800(dir.field_1352 * 0.15D, 0.1D, dir.field_1350 * 0.15D);
				world.method_8649(entity);
			} else if (tntStack.method_31574(FivexTnt.FortyxTnt_ITEM)) {
				FortyxTntEntity entity = new FortyxTntEntity(world, user.method_23317(), user.method_23318(), user.method_23321());
				entity.primeWithFuse(40 * 3);
				class_243 dir = user.method_5720();
				entity.method_18800(dir.field_1352 * 0.15D, 0.1D, dir.field_1350 * 0.15D);
				world.method_8649(entity);
			} else if (tntStack.method_31574(FivexTnt.FiftyxTnt_ITEM)) {
				FiftyxTntEntity entity = new FiftyxTntEntity(world, user.method_23317(), user.method_23318(), user.method_23321());
				entity.primeWithFuse(40 * 3);
				class_243 dir = user.method_5720();
				entity.method_18800(dir.field_1352 * 0.15D, 0.1D, dir.field_1350 * 0.15D);
				world.method_8649(entity);
			} else if (tntStack.method_31574(FivexTnt.EightyxTnt_ITEM)) {
				EightyxTntEntity entity = new EightyxTntEntity(world, user.method_23317(), user.method_23318(), user.method_23321());
				entity.primeWithFuse(40 * 3);
				class_243 dir = user.method_5720();
				entity.method_18800(dir.field_1352 * 0.15D, 0.1D, dir.field_1350 * 0.15D);
				world.method_8649(entity);
			} else if (tntStack.method_31574(FivexTnt.HundredxTnt_ITEM)) {
				HundredxTntEntity entity = new HundredxTntEntity(world, user.method_23317(), user.method_23318(), user.method_23321());
				entity.primeWithFuse(40 * 3);
				class_243 dir = user.method_5720();
				entity.method_18800(dir.field_1352 * 0.15D, 0.1D, dir.field_1350 * 0.15D);
				world.method_8649(entity);
			} else if (tntStack.method_31574(FivexTnt.IceTnt_ITEM)) {
				IceTntEntity entity = new IceTntEntity(world, user.method_23317(), user.method_23318(), user.method_23321());
				entity.primeWithFuse(40 * 3);
				class_243 dir = user.method_5720();
				entity.method_18800(dir.field_1352 * 0.15D, 0.1D, dir.field_1350 * 0.15D);
				world.method_8649(entity);
			} else if (tntStack.method_31574(class_1802.field_8626)) {
				NormalTntEntity entity = new NormalTntEntity(world, user.method_23317(), user.method_23318(), user.method_23321());
				entity.primeWithFuse(40 * 3);
				class_243 dir = user.method_5720();
				entity.method_18800(dir.field_1352 * 0.15D, 0.1D, dir.field_1350 * 0.15D);
				world.method_8649(entity);
			}
		}

		// The TNT stack is the one spent; this item's own stack is never changed here.
		if (!user.method_68878()) {
			tntStack.method_7934(1);
		}

		return class_1269.field_5812;
	}
}
