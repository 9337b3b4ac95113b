/*
 * Registers the mod's content with the game's registries: ten projectile entity types at class
 * load, then nine blocks and ten items in onInitialize, and finally ten items appended to an
 * existing creative tab. Entity types sit in static final fields, so they are registered the first
 * time this class is touched, which happens before onInitialize runs and also when FivexTntClient
 * reads them. Block and item fields stay null until onInitialize assigns them. Each TNT variant
 * reuses one path across the entity, block and item registries; the flint steel exists only as an
 * item and the normal projectile only as an entity type.
 */
package ixvirel;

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
import ixvirel.item.EightyxTntItem;
import ixvirel.item.FiftyxTntItem;
import ixvirel.item.FivexTntItem;
import ixvirel.item.FortyxTntItem;
import ixvirel.item.HundredxTntItem;
import ixvirel.item.IceTntItem;
import ixvirel.item.SpecialFlintSteelItem;
import ixvirel.item.TenxTntItem;
import ixvirel.item.ThirtyxTntItem;
import ixvirel.item.TwentyxTntItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2530;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common entry point run through ModInitializer; FivexTntClient reads the entity type fields and
 * LOGGER from here, so their names are shared with that class.
 */
public class FivexTnt implements ModInitializer {
	/**
	 * Namespace of every id built in this class and the logger name; changing it renames every
	 * registered entity type, block and item at once.
	 */
	public static final String MOD_ID = "fivex-tnt-jkhhnvno";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	
	/**
	 * Item fields are assigned in onInitialize and are null before it runs, so any code reading
	 * them must run after initialization.
	 */
	public static class_1792 FivexTnt_ITEM;
	public static class_1792 TenxTnt_ITEM;
	public static class_1792 SPECIAL_FLINT_STEEL;
	public static class_1792 TwentyxTnt_ITEM;
	public static class_1792 ThirtyxTnt_ITEM;
	public static class_1792 FortyxTnt_ITEM;
	public static class_1792 FiftyxTnt_ITEM;
	public static class_1792 EightyxTnt_ITEM;
	public static class_1792 HundredxTnt_ITEM;
	public static class_1792 IceTnt_ITEM;
	/**
	 * Block fields follow the same rule as the item fields: null until onInitialize registers
	 * them.
	 */
	public static class_2248 FivexTnt_BLOCK;
	public static class_2248 TenxTnt_BLOCK;
	public static class_2248 TwentyxTnt_BLOCK;
	public static class_2248 ThirtyxTnt_BLOCK;
	public static class_2248 FortyxTnt_BLOCK;
	public static class_2248 FiftyxTnt_BLOCK;
	public static class_2248 EightyxTnt_BLOCK;
	public static class_2248 HundredxTnt_BLOCK;
	public static class_2248 IceTnt_BLOCK;

	/**
	 * Key in the entity type registry (class_7924.field_41266); the same key is passed to build
	 * below, so the built type and its registry entry carry one id.
	 */
	public static final class_5321<class_1299<?>> NormalTnt_ENTITY_TYPE_KEY = class_5321.method_29179(
			class_7924.field_41266,
			class_2960.method_60655(MOD_ID, "normal_tnt_projectile"));

	/**
	 * Registered during static initialization rather than in onInitialize. Every entity type in
	 * this class uses identical builder settings: a 0.25 by 0.25 box, a tracking range of 4 blocks
	 * and an update rate of 10. This one has no block or item of its own here.
	 */
	public static final class_1299<NormalTntEntity> NormalTnt_ENTITY_TYPE = class_2378.method_39197(
			class_7923.field_41177,
			NormalTnt_ENTITY_TYPE_KEY,
			FabricEntityTypeBuilder.create(class_1311.field_17715, NormalTntEntity::new)
					.dimensions(class_4048.method_18385(0.25f, 0.25f))
					.trackRangeBlocks(4)
					.trackedUpdateRate(10)
					.build(NormalTnt_ENTITY_TYPE_KEY));

	/**
	 * Uses the path "ixvirel" instead of a *_tnt_jkhhnvno path; the block and item for this
	 * variant use the same path, which works because each registry keeps its own set of ids.
	 */
	public static final class_5321<class_1299<?>> FivexTnt_ENTITY_TYPE_KEY = class_5321.method_29179(
			class_7924.field_41266, class_2960.method_60655(MOD_ID, "ixvirel"));

	/**
	 * The key passed to method_39197 and to build must be the same one; a new variant needs its
	 * own key pair, or two types would claim one id.
	 */
	public static final class_1299<FivexTntEntity> FivexTnt_ENTITY_TYPE = class_2378.method_39197(
			class_7923.field_41177,
			FivexTnt_ENTITY_TYPE_KEY,
			FabricEntityTypeBuilder.create(class_1311.field_17715, FivexTntEntity::new)
					.dimensions(class_4048.method_18385(0.25f, 0.25f))
					.trackRangeBlocks(4)
					.trackedUpdateRate(10)
					.build(FivexTnt_ENTITY_TYPE_KEY));

	public static final class_5321<class_1299<?>> TenxTnt_ENTITY_TYPE_KEY = class_5321.method_29179(
			class_7924.field_41266, class_2960.method_60655(MOD_ID, "tenx_tnt_jkhhnvno"));

	/**
	 * Same pattern as the entries above, differing only in path and entity class; the factory
	 * TenxTntEntity::new decides what the projectile does.
	 */
	public static final class_1299<TenxTntEntity> TenxTnt_ENTITY_TYPE = class_2378.method_39197(
			class_7923.field_41177,
			TenxTnt_ENTITY_TYPE_KEY,
			FabricEntityTypeBuilder.create(class_1311.field_17715, TenxTntEntity::new)
					.dimensions(class_4048.method_18385(0.25f, 0.25f))
					.trackRangeBlocks(4)
					.trackedUpdateRate(10)
					.build(TenxTnt_ENTITY_TYPE_KEY));

	public static final class_5321<class_1299<?>> TwentyxTnt_ENTITY_TYPE_KEY = class_5321.method_29179(
			class_7924.field_41266, class_2960.method_60655(MOD_ID, "twentyx_tnt_jkhhnvno"));

	public static final class_1299<TwentyxTntEntity> TwentyxTnt_ENTITY_TYPE = class_2378.method_39197(
			class_7923.field_41177,
			TwentyxTnt_ENTITY_TYPE_KEY,
			FabricEntityTypeBuilder.create(class_1311.field_17715, TwentyxTntEntity::new)
					.dimensions(class_4048.method_18385(0.25f, 0.25f))
					.trackRangeBlocks(4)
					.trackedUpdateRate(10)
					.build(TwentyxTnt_ENTITY_TYPE_KEY));

	public static final class_5321<class_1299<?>> ThirtyxTnt_ENTITY_TYPE_KEY = class_5321.method_29179(
			class_7924.field_41266, class_2960.method_60655(MOD_ID, "thirtyx_tnt_jkhhnvno"));

	public static final class_1299<ThirtyxTntEntity> ThirtyxTnt_ENTITY_TYPE = class_2378.method_39197(
			class_7923.field_41177,
			ThirtyxTnt_ENTITY_TYPE_KEY,
			FabricEntityTypeBuilder.create(class_1311.field_17715, ThirtyxTntEntity::new)
					.dimensions(class_4048.method_18385(0.25f, 0.25f))
					.trackRangeBlocks(4)
					.trackedUpdateRate(10)
					.build(ThirtyxTnt_ENTITY_TYPE_KEY));

	public static final class_5321<class_1299<?>> FortyxTnt_ENTITY_TYPE_KEY = class_5321.method_29179(
			class_7924.field_41266, class_2960.method_60655(MOD_ID, "fortyx_tnt_jkhhnvno"));

	public static final class_1299<FortyxTntEntity> FortyxTnt_ENTITY_TYPE = class_2378.method_39197(
			class_7923.field_41177,
			FortyxTnt_ENTITY_TYPE_KEY,
			FabricEntityTypeBuilder.create(class_1311.field_17715, FortyxTntEntity::new)
					.dimensions(class_4048.method_18385(0.25f, 0.25f))
					.trackRangeBlocks(4)
					.trackedUpdateRate(10)
					.build(FortyxTnt_ENTITY_TYPE_KEY));

	public static final class_5321<class_1299<?>> FiftyxTnt_ENTITY_TYPE_KEY = class_5321.method_29179(
			class_7924.field_41266, class_2960.method_60655(MOD_ID, "fiftyx_tnt_jkhhnvno"));

	public static final class_1299<FiftyxTntEntity> FiftyxTnt_ENTITY_TYPE = class_2378.method_39197(
			class_7923.field_41177,
			FiftyxTnt_ENTITY_TYPE_KEY,
			FabricEntityTypeBuilder.create(class_1311.field_17715, FiftyxTntEntity::new)
					.dimensions(class_4048.method_18385(0.25f, 0.25f))
					.trackRangeBlocks(4)
					.trackedUpdateRate(10)
					.build(FiftyxTnt_ENTITY_TYPE_KEY));

	public static final class_5321<class_1299<?>> EightyxTnt_ENTITY_TYPE_KEY = class_5321.method_29179(
			class_7924.field_41266, class_2960.method_60655(MOD_ID, "eightyx_tnt_jkhhnvno"));

	public static final class_1299<EightyxTntEntity> EightyxTnt_ENTITY_TYPE = class_2378.method_39197(
			class_7923.field_41177,
			EightyxTnt_ENTITY_TYPE_KEY,
			FabricEntityTypeBuilder.create(class_1311.field_17715, EightyxTntEntity::new)
					.dimensions(class_4048.method_18385(0.25f, 0.25f))
					.trackRangeBlocks(4)
					.trackedUpdateRate(10)
					.build(EightyxTnt_ENTITY_TYPE_KEY));

	public static final class_5321<class_1299<?>> HundredxTnt_ENTITY_TYPE_KEY = class_5321.method_29179(
			class_7924.field_41266, class_2960.method_60655(MOD_ID, "hundredx_tnt_jkhhnvno"));

	/**
	 * The hundredx variant keeps the same small box and tracking settings, so only
	 * HundredxTntEntity sets it apart from the other types.
	 */
	public static final class_1299<HundredxTntEntity> HundredxTnt_ENTITY_TYPE = class_2378.method_39197(
			class_7923.field_41177,
			HundredxTnt_ENTITY_TYPE_KEY,
			FabricEntityTypeBuilder.create(class_1311.field_17715, HundredxTntEntity::new)
					.dimensions(class_4048.method_18385(0.25f, 0.25f))
					.trackRangeBlocks(4)
					.trackedUpdateRate(10)
					.build(HundredxTnt_ENTITY_TYPE_KEY));

	public static final class_5321<class_1299<?>> IceTnt_ENTITY_TYPE_KEY = class_5321.method_29179(
			class_7924.field_41266, class_2960.method_60655(MOD_ID, "ice_tnt_jkhhnvno"));

	/**
	 * The ice variant shares the size and tracking settings of the other types; any difference in
	 * behavior lies in IceTntEntity.
	 */
	public static final class_1299<IceTntEntity> IceTnt_ENTITY_TYPE = class_2378.method_39197(
			class_7923.field_41177,
			IceTnt_ENTITY_TYPE_KEY,
			FabricEntityTypeBuilder.create(class_1311.field_17715, IceTntEntity::new)
					.dimensions(class_4048.method_18385(0.25f, 0.25f))
					.trackRangeBlocks(4)
					.trackedUpdateRate(10)
					.build(IceTnt_ENTITY_TYPE_KEY));

	/**
	 * Runs once at startup. Blocks are registered first, then items, then the creative-tab
	 * listener, so every field the listener reads is already set when it is added.
	 */
	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Fivex Tnt Mod!");

		// Register blocks
		// The block key must be in the settings before the block is constructed, and it must equal
		// the key the block is registered under.
		class_5321<class_2248> fivexTnt_blockKey = class_5321.method_29179(
				class_7924.field_41254, class_2960.method_60655(MOD_ID, "ixvirel"));
		// Each block is a new class_2530 whose settings are taken from class_2246.field_10375 via
		// method_9630, so all nine blocks share that block's properties and differ only in their
		// key.
		FivexTnt_BLOCK = class_2378.method_39197(
			class_7923.field_41175,
			fivexTnt_blockKey,
			new class_2530(class_4970.class_2251.method_9630(class_2246.field_10375).method_63500(fivexTnt_blockKey))
		);
		class_5321<class_2248> tenxTnt_blockKey = class_5321.method_29179(
				class_7924.field_41254, class_2960.method_60655(MOD_ID, "tenx_tnt_jkhhnvno"));
		// The local key is used twice, once inside the settings and once as the registry key,
		// which keeps the two equal as the comment above requires.
		TenxTnt_BLOCK = class_2378.method_39197(
			class_7923.field_41175,
			tenxTnt_blockKey,
			new class_2530(class_4970.class_2251.method_9630(class_2246.field_10375).method_63500(tenxTnt_blockKey))
		);
		class_5321<class_2248> twentyxTnt_blockKey = class_5321.method_29179(
				class_7924.field_41254, class_2960.method_60655(MOD_ID, "twentyx_tnt_jkhhnvno"));
		TwentyxTnt_BLOCK = class_2378.method_39197(
			class_7923.field_41175,
			twentyxTnt_blockKey,
			new class_2530(class_4970.class_2251.method_9630(class_2246.field_10375).method_63500(twentyxTnt_blockKey))
		);
		class_5321<class_2248> thirtyxTnt_blockKey = class_5321.method_29179(
				class_7924.field_41254, class_2960.method_60655(MOD_ID, "thirtyx_tnt_jkhhnvno"));
		ThirtyxTnt_BLOCK = class_2378.method_39197(
			class_7923.field_41175,
			thirtyxTnt_blockKey,
			new class_2530(class_4970.class_2251.method_9630(class_2246.field_10375).method_63500(thirtyxTnt_blockKey))
		);
		class_5321<class_2248> fortyxTnt_blockKey = class_5321.method_29179(
				class_7924.field_41254, class_2960.method_60655(MOD_ID, "fortyx_tnt_jkhhnvno"));
		FortyxTnt_BLOCK = class_2378.method_39197(
			class_7923.field_41175,
			fortyxTnt_blockKey,
			new class_2530(class_4970.class_2251.method_9630(class_2246.field_10375).method_63500(fortyxTnt_blockKey))
		);
		class_5321<class_2248> fiftyxTnt_blockKey = class_5321.method_29179(
				class_7924.field_41254, class_2960.method_60655(MOD_ID, "fiftyx_tnt_jkhhnvno"));
		FiftyxTnt_BLOCK = class_2378.method_39197(
			class_7923.field_41175,
			fiftyxTnt_blockKey,
			new class_2530(class_4970.class_2251.method_9630(class_2246.field_10375).method_63500(fiftyxTnt_blockKey))
		);
		class_5321<class_2248> eightyxTnt_blockKey = class_5321.method_29179(
				class_7924.field_41254, class_2960.method_60655(MOD_ID, "eightyx_tnt_jkhhnvno"));
		EightyxTnt_BLOCK = class_2378.method_39197(
			class_7923.field_41175,
			eightyxTnt_blockKey,
			new class_2530(class_4970.class_2251.method_9630(class_2246.field_10375).method_63500(eightyxTnt_blockKey))
		);
		class_5321<class_2248> hundredxTnt_blockKey = class_5321.method_29179(
				class_7924.field_41254, class_2960.method_60655(MOD_ID, "hundredx_tnt_jkhhnvno"));
		HundredxTnt_BLOCK = class_2378.method_39197(
			class_7923.field_41175,
			hundredxTnt_blockKey,
			new class_2530(class_4970.class_2251.method_9630(class_2246.field_10375).method_63500(hundredxTnt_blockKey))
		);
		class_5321<class_2248> iceTnt_blockKey = class_5321.method_29179(
				class_7924.field_41254, class_2960.method_60655(MOD_ID, "ice_tnt_jkhhnvno"));
		// The ice block uses the same block class and copied settings as the eight other blocks;
		// nothing here sets it apart except its key.
		IceTnt_BLOCK = class_2378.method_39197(
			class_7923.field_41175,
			iceTnt_blockKey,
			new class_2530(class_4970.class_2251.method_9630(class_2246.field_10375).method_63500(iceTnt_blockKey))
		);

		// Register items
		// Item paths are the same as the block paths. Because items and blocks live in separate
		// registries, each pair shares one id without a clash.
		class_5321<class_1792> fivexTnt_itemKey = class_5321.method_29179(
				class_7924.field_41197, class_2960.method_60655(MOD_ID, "ixvirel"));
		// registerItem passes this same key to method_63686 again before construction, so the key
		// in the settings and the registry key stay identical.
		FivexTnt_ITEM = registerItem(
				fivexTnt_itemKey,
				FivexTntItem::new,
				new class_1792.class_1793().method_63686(fivexTnt_itemKey).method_7889(64)
		);
		class_5321<class_1792> tenxTnt_itemKey = class_5321.method_29179(
				class_7924.field_41197, class_2960.method_60655(MOD_ID, "tenx_tnt_jkhhnvno"));
		// Each TNT item is built by its own constructor reference, which receives the prepared
		// settings from registerItem.
		TenxTnt_ITEM = registerItem(
				tenxTnt_itemKey,
				TenxTntItem::new,
				new class_1792.class_1793().method_63686(tenxTnt_itemKey).method_7889(64)
		);
		class_5321<class_1792> specialFlintSteel_itemKey = class_5321.method_29179(
				class_7924.field_41197, class_2960.method_60655(MOD_ID, "special_flint_steel"));
		// Passes 1 to method_7889 where every TNT item passes 64; it is registered third but
		// placed last in the creative tab.
		SPECIAL_FLINT_STEEL = registerItem(
				specialFlintSteel_itemKey,
				SpecialFlintSteelItem::new,
				new class_1792.class_1793().method_63686(specialFlintSteel_itemKey).method_7889(1)
		);
		class_5321<class_1792> twentyxTnt_itemKey = class_5321.method_29179(
				class_7924.field_41197, class_2960.method_60655(MOD_ID, "twentyx_tnt_jkhhnvno"));
		TwentyxTnt_ITEM = registerItem(
				twentyxTnt_itemKey,
				TwentyxTntItem::new,
				new class_1792.class_1793().method_63686(twentyxTnt_itemKey).method_7889(64)
		);
		class_5321<class_1792> thirtyxTnt_itemKey = class_5321.method_29179(
				class_7924.field_41197, class_2960.method_60655(MOD_ID, "thirtyx_tnt_jkhhnvno"));
		ThirtyxTnt_ITEM = registerItem(
				thirtyxTnt_itemKey,
				ThirtyxTntItem::new,
				new class_1792.class_1793().method_63686(thirtyxTnt_itemKey).method_7889(64)
		);
		class_5321<class_1792> fortyxTnt_itemKey = class_5321.method_29179(
				class_7924.field_41197, class_2960.method_60655(MOD_ID, "fortyx_tnt_jkhhnvno"));
		FortyxTnt_ITEM = registerItem(
				fortyxTnt_itemKey,
				FortyxTntItem::new,
				new class_1792.class_1793().method_63686(fortyxTnt_itemKey).method_7889(64)
		);
		class_5321<class_1792> fiftyxTnt_itemKey = class_5321.method_29179(
				class_7924.field_41197, class_2960.method_60655(MOD_ID, "fiftyx_tnt_jkhhnvno"));
		FiftyxTnt_ITEM = registerItem(
				fiftyxTnt_itemKey,
				FiftyxTntItem::new,
				new class_1792.class_1793().method_63686(fiftyxTnt_itemKey).method_7889(64)
		);
		class_5321<class_1792> eightyxTnt_itemKey = class_5321.method_29179(
				class_7924.field_41197, class_2960.method_60655(MOD_ID, "eightyx_tnt_jkhhnvno"));
		EightyxTnt_ITEM = registerItem(
				eightyxTnt_itemKey,
				EightyxTntItem::new,
				new class_1792.class_1793().method_63686(eightyxTnt_itemKey).method_7889(64)
		);
		class_5321<class_1792> hundredxTnt_itemKey = class_5321.method_29179(
				class_7924.field_41197, class_2960.method_60655(MOD_ID, "hundredx_tnt_jkhhnvno"));
		HundredxTnt_ITEM = registerItem(
				hundredxTnt_itemKey,
				HundredxTntItem::new,
				new class_1792.class_1793().method_63686(hundredxTnt_itemKey).method_7889(64)
		);
		class_5321<class_1792> iceTnt_itemKey = class_5321.method_29179(
				class_7924.field_41197, class_2960.method_60655(MOD_ID, "ice_tnt_jkhhnvno"));
		// Last item registered, after which all ten item fields are non-null.
		IceTnt_ITEM = registerItem(
				iceTnt_itemKey,
				IceTntItem::new,
				new class_1792.class_1793().method_63686(iceTnt_itemKey).method_7889(64)
		);

		// Add items to an existing creative tab
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40198).register(entries -> {
			// Entries are added in the order written here, so the flint steel appears after all
			// nine TNT items. The listener runs when the tab's contents are built, after
			// onInitialize has assigned these fields.
			entries.method_45421(FivexTnt_ITEM);
			entries.method_45421(TenxTnt_ITEM);
			entries.method_45421(TwentyxTnt_ITEM);
			entries.method_45421(ThirtyxTnt_ITEM);
			entries.method_45421(FortyxTnt_ITEM);
			entries.method_45421(FiftyxTnt_ITEM);
			entries.method_45421(EightyxTnt_ITEM);
			entries.method_45421(HundredxTnt_ITEM);
			entries.method_45421(IceTnt_ITEM);
			// Only item in this list with no matching block or entity type.
			entries.method_45421(SPECIAL_FLINT_STEEL);
		});

		// Reached only when no registration above threw; an exception earlier leaves the later
		// fields null and skips this message.
		LOGGER.info("Fivex Tnt Mod initialized successfully!");
	}

	/**
	 * Sets the key on the settings, builds the item through the factory, registers it in the item
	 * registry (class_7923.field_41178) under that key and returns it typed as T, so a caller can
	 * keep the subclass type.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key,
			Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		class_1792.class_1793 idSettings = settings.method_63686(key);
		// The item is created only after its key is in the settings, the same order the blocks
		// above follow.
		T item = factory.apply(idSettings);
		// Returns the value method_39197 gives back, which is the item just registered under key.
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
