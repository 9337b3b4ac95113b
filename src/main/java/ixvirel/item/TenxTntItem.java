/*
 * Drives the 10x TNT item: sneaking throws a TenxTntEntity, while a plain click on a block sets
 * FivexTnt.TenxTnt_BLOCK beside it. Both method_7836 and the sneaking branch of method_7884 make
 * the same sound, aim and spawn, gated to the server by field_9236. They differ in that only
 * method_7836 raises the use statistic. The tooltip names the power through translation keys, plus
 * a literal line for one tooltip type.
 */
package ixvirel.item;

import ixvirel.FivexTnt;
import ixvirel.entity.TenxTntEntity;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;

public class TenxTntItem extends class_1792 {
	public TenxTntItem(class_1792.class_1793 settings) {
		super(settings);
	}

	/**
	 * A non-sneaking hand use does nothing; a sneaking one throws and costs one item when
	 * method_68878 is false.
	 */
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 itemStack = user.method_5998(hand);

		if (!user.method_5715()) {
			return class_1269.field_5811;
		}

		// Pitch = 0.4 / (f * 0.4 + 0.8) for a random f in [0, 1): f = 0.5 gives 0.4 / 1.0 = 0.4,
		// and the full range is about 0.33 to 0.5.
		world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_15079, class_3419.field_15248, 0.5F, 0.4F / (world.method_8409().method_43057() * 0.4F + 0.8F));

		if (!world.field_9236) {
			TenxTntEntity tntEntity = new TenxTntEntity(world, user);
			// The zero is the roll offset; 0.8 sets launch speed and 1.0 the random spread.
			tntEntity.method_24919(user, user.method_36455(), user.method_36454(), 0.0F, 0.8F, 1.0F);
			world.method_8649(tntEntity);
		}

		user.method_7259(class_3468.field_15372.method_14956(this));
		if (!user.method_68878()) {
			itemStack.method_7934(1);
		}
		return class_1269.field_5812;
	}

	/**
	 * The third, literal line appears only when type.method_8035() returns true; the two
	 * translated lines always appear.
	 */
	@Override
	public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
		textConsumer.accept(class_2561.method_43471("item.fivex-tnt-jkhhnvno.tenx_tnt_jkhhnvno.tooltip").method_27692(class_124.field_1080));
		textConsumer.accept(class_2561.method_43471("item.fivex-tnt-jkhhnvno.tenx_tnt_jkhhnvno.tooltip.power").method_27692(class_124.field_1061));
		if (type.method_8035()) {
			textConsumer.accept(class_2561.method_43470("Explosion Power: 40.0 (10x Normal TNT)").method_27692(class_124.field_1079));
		}
	}

	@Override
	public boolean method_7886(class_1799 stack) {
		return true;
	}

	@Override
	public class_1269 method_7884(class_1838 context) {
		class_1937 world = context.method_8045();
		class_1657 player = context.method_8036();

		// Same throw as method_7836, so a sneaking click on a block never places. A null player
		// goes to the placement branch.
		if (player != null && player.method_5715()) {
			class_1799 itemStack = context.method_8041();
			world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), class_3417.field_15079, class_3419.field_15248, 0.5F, 0.4F / (world.method_8409().method_43057() * 0.4F + 0.8F));

			if (!world.field_9236) {
				TenxTntEntity tntEntity = new TenxTntEntity(world, player);
				tntEntity.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, 0.8F, 1.0F);
				world.method_8649(tntEntity);
			}

			if (!player.method_68878()) {
				itemStack.method_7934(1);
			}
			return class_1269.field_5812;
		} else {
			// Offsetting by the hit side gives the free cell in front of the clicked face.
			class_2338 blockPos = context.method_8037().method_10093(context.method_8038());
			// A spot that holds a block or a living entity such as the player, or one the world does
			// not set (past the build height), takes no block and costs no item.
			if (!world.method_8320(blockPos).method_45474() || !world.method_8390(class_1309.class, new class_238(blockPos), entity -> true).isEmpty()
					|| !world.field_9236 && !world.method_8652(blockPos, FivexTnt.TenxTnt_BLOCK.method_9564(), 3)) {
				// Grouping is a || b || (server && !placed): a client with a free spot skips
				// placement and reports success, while a failed server placement returns here with
				// the stack unchanged.
				return class_1269.field_5811;
			}
			// Without a player there is no stack owner to charge, so placement is free.
			if (player != null && !player.method_68878()) {
				context.method_8041().method_7934(1);
			}

			return class_1269.field_5812;
		}
	}
}
