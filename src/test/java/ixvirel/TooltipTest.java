/*
 * Tests item tooltips. tooltip collects the class_2561 lines that method_67187 hands to a consumer
 * and turns each one into its string. Tier items show HOW and a description, plus a power line
 * with class_1836.field_41071 but not with class_1836.field_41070. The ice TNT shows two fixed
 * lines even with field_41071.
 */
package ixvirel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TooltipTest {
	private static final String HOW = "Sneak and right click to throw it; right click on a block to place it";

	@BeforeAll
	static void start() {
		TestHost.start();
	}

	private static List<String> tooltip(class_1792 item, class_1836 type) {
		List<class_2561> lines = new ArrayList<>();
		// Both arguments between the stack and the consumer are null, so these lines must not
		// depend on them.
		item.method_67187(new class_1799(item), null, null, lines::add, type);
		List<String> shown = new ArrayList<>();
		lines.forEach(line -> shown.add(line.getString()));
		return shown;
	}

	@Test
	void aTierShowsItsTwoLinesFromTheLangFileAndItsPowerOnlyInAdvancedMode() {
		assertEquals(List.of(HOW, "Five times as strong as normal TNT"), tooltip(FivexTnt.FivexTnt_ITEM, class_1836.field_41070));
		// The power line shows 20.0 together with the multiplier 5x, the same four-to-one ratio
		// that TierTntTest checks for explosions.
		assertEquals(List.of(HOW, "Five times as strong as normal TNT", "Explosion Power: 20.0 (5x Normal TNT)"),
				tooltip(FivexTnt.FivexTnt_ITEM, class_1836.field_41071));
		assertEquals(List.of(HOW, "A hundred times as strong as normal TNT", "Explosion Power: 400.0 (100x Normal TNT)"),
				tooltip(FivexTnt.HundredxTnt_ITEM, class_1836.field_41071));
		for (class_1792 tier : List.of(FivexTnt.TenxTnt_ITEM, FivexTnt.TwentyxTnt_ITEM, FivexTnt.ThirtyxTnt_ITEM,
				FivexTnt.FortyxTnt_ITEM, FivexTnt.FiftyxTnt_ITEM, FivexTnt.EightyxTnt_ITEM)) {
			List<String> lines = tooltip(tier, class_1836.field_41070);
			assertEquals(2, lines.size());
			// A line that starts with "item." would be a raw key, so each tier must find both of
			// its lines in the lang file.
			lines.forEach(line -> assertFalse(line.startsWith("item."), line));
		}
	}

	@Test
	void iceTntShowsItsTwoLiteralLines() {
		assertEquals(List.of("Throwable TNT that freezes the world in a wide radius",
				"Converts blocks in a spherical area to ice (5x TNT radius)"), tooltip(FivexTnt.IceTnt_ITEM, class_1836.field_41071));
	}
}
