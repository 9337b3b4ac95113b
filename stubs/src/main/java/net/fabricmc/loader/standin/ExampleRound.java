package net.fabricmc.loader.standin;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

/**
 * The README's example: one short round in which the stand-ins play the host's part. It starts
 * the mod through the loader stand-in, prints the Redstone creative tab and the 5x TNT's advanced
 * tooltip, then has a sneaking player on flat stone throw the TNT item named by the argument and
 * ticks the world until the throw is over. The argument is an item id, or a path in the mod's
 * namespace; the 5x TNT ("ixvirel") by default.
 */
public final class ExampleRound {
	private static final String MOD_ID = "fivex-tnt-jkhhnvno";
	private static final int GROUND_Y = 63;
	private static final int MAX_TICKS = 400;

	private ExampleRound() {
	}

	public static void main(String[] args) {
		StandInLoader.launch(EnvType.CLIENT);

		System.out.println("Redstone tab:");
		for (class_1792 item : ItemGroupEvents.buildEntries(class_7706.field_40198)) {
			System.out.println("  " + class_7923.field_41178.method_10221(item));
		}

		class_1792 fivex = item(MOD_ID + ":ixvirel");
		List<class_2561> tooltip = new ArrayList<>();
		fivex.method_67187(new class_1799(fivex), null, null, tooltip::add, class_1836.field_41071);
		System.out.println("Tooltip of " + MOD_ID + ":ixvirel (advanced):");
		tooltip.forEach(line -> System.out.println("  " + line.getString()));

		String name = args.length > 0 ? args[0] : "ixvirel";
		class_1792 thrown = item(name.contains(":") ? name : MOD_ID + ":" + name);
		class_3218 world = new class_3218();
		for (int x = -32; x <= 32; x++) {
			for (int z = -32; z <= 32; z++) {
				world.method_8652(new class_2338(x, GROUND_Y, z), class_2246.STONE.method_9564(), 3);
			}
		}
		class_1657 player = new class_1657(world);
		player.setPosition(0.5, GROUND_Y + 1, 0.5);
		player.setRotation(10.0f, -90.0f);
		player.setSneaking(true);
		player.setStackInHand(class_1268.MAIN_HAND, new class_1799(thrown, 16));
		System.out.println("Sneaking use of " + name + " facing east: " + thrown.method_7836(world, player, class_1268.MAIN_HAND));

		List<class_1297> flying = new ArrayList<>(world.getEntities());
		int ticks = 0;
		while (ticks < MAX_TICKS && flying.stream().anyMatch(entity -> !entity.isRemoved())) {
			world.tick();
			ticks++;
		}
		System.out.println("After " + ticks + " ticks:");
		if (world.getExplosions().isEmpty()) {
			System.out.println("  no explosion");
		}
		for (class_1937.Explosion explosion : world.getExplosions()) {
			System.out.printf("  explosion of power %.1f at (%.2f, %.2f, %.2f)%n", explosion.power(), explosion.x(), explosion.y(), explosion.z());
		}
	}

	private static class_1792 item(String id) {
		String[] parts = id.split(":", 2);
		class_1792 item = class_7923.field_41178.get(class_2960.method_60655(parts[0], parts[1]));
		if (item == null) {
			throw new IllegalArgumentException("No item " + id);
		}
		return item;
	}
}
