/*
 * Checks what mod startup leaves behind, relying on TestHost.start having run the mod once. modIds
 * keeps the ids of a registry whose namespace is FivexTnt.MOD_ID. The tests count the blocks,
 * items and entity types found there and look up fixed paths. They also run the mod's entrypoint a
 * second time, expect each entity type to get a class_953 renderer, and expect tab
 * class_7706.field_40198 to list the ten items in a set order.
 */
package ixvirel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import ixvirel.entity.IceTntEntity;
import ixvirel.entity.NormalTntEntity;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.standin.StandInLoader;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5617;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_953;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest {
	@BeforeAll
	static void start() {
		TestHost.start();
	}

	private static <T> List<class_2960> modIds(class_2378<T> registry) {
		// Ids come out in the registry's getIds order, filtered on the namespace from
		// method_12836.
		return registry.getIds().stream().filter(id -> FivexTnt.MOD_ID.equals(id.method_12836())).collect(Collectors.toList());
	}

	@Test
	void startRegistersNineBlocksTenItemsAndTenEntityTypesUnderTheModId() {
		assertEquals(9, modIds(class_7923.field_41175).size());
		assertEquals(10, modIds(class_7923.field_41178).size());
		assertEquals(10, modIds(class_7923.field_41177).size());
		// The 5x tier's block and item share the path "ixvirel".
		class_2960 fivex = class_2960.method_60655(FivexTnt.MOD_ID, "ixvirel");
		assertSame(FivexTnt.FivexTnt_BLOCK, class_7923.field_41175.get(fivex));
		assertSame(FivexTnt.FivexTnt_ITEM, class_7923.field_41178.get(fivex));
		assertSame(FivexTnt.SPECIAL_FLINT_STEEL, class_7923.field_41178.get(class_2960.method_60655(FivexTnt.MOD_ID, "special_flint_steel")));
		// Calling create with a fresh class_3218 checks that each registered factory builds the
		// right entity class.
		assertInstanceOf(NormalTntEntity.class, FivexTnt.NormalTnt_ENTITY_TYPE.create(new class_3218()));
		assertInstanceOf(IceTntEntity.class, class_7923.field_41177.get(class_2960.method_60655(FivexTnt.MOD_ID, "ice_tnt_jkhhnvno")).create(new class_3218()));
	}

	@Test
	void startingTheModASecondTimeFailsOnTheFirstDuplicateId() {
		// The first "main" entrypoint is the mod, which has already run once through TestHost.
		ModInitializer mod = StandInLoader.getEntrypoints("main", ModInitializer.class).get(0);
		IllegalStateException failure = assertThrows(IllegalStateException.class, mod::onInitialize);
		// The message ends with MOD_ID + ":ixvirel", so the second run fails on that id before
		// registering anything else.
		assertTrue(failure.getMessage().endsWith(FivexTnt.MOD_ID + ":ixvirel"), failure.getMessage());
		// The first run's block is still registered after the failed second run.
		assertSame(FivexTnt.FivexTnt_BLOCK, class_7923.field_41175.get(class_2960.method_60655(FivexTnt.MOD_ID, "ixvirel")));
	}

	@Test
	void clientStartGivesEachEntityTypeAFlyingItemRenderer() {
		List<class_2960> types = modIds(class_7923.field_41177);
		assertEquals(10, types.size());
		for (class_2960 type : types) {
			// type.toString() is the failure message, so a missing renderer names its entity type.
			assertInstanceOf(class_953.class, EntityRendererRegistry.createRenderer(class_7923.field_41177.get(type), new class_5617.class_5618()), type.toString());
		}
	}

	@Test
	void redstoneTabListsTheTenItemsInTheCodesOrder() {
		// The list is compared in order, so the mod must add the items in exactly this sequence.
		assertEquals(List.of(FivexTnt.FivexTnt_ITEM, FivexTnt.TenxTnt_ITEM, FivexTnt.TwentyxTnt_ITEM, FivexTnt.ThirtyxTnt_ITEM,
				FivexTnt.FortyxTnt_ITEM, FivexTnt.FiftyxTnt_ITEM, FivexTnt.EightyxTnt_ITEM, FivexTnt.HundredxTnt_ITEM,
				FivexTnt.IceTnt_ITEM, FivexTnt.SPECIAL_FLINT_STEEL), ItemGroupEvents.buildEntries(class_7706.field_40198));
	}
}
