/*
 * Sets up the mod on the common side. When the class loads, it registers a sound event. Then
 * onInitialize registers the single grimoire item under the mod's namespace and adds it to a
 * creative-menu tab. HEARTHFIRE_GRIMOIRE stays null until onInitialize runs, and the item and
 * mixin code read it only after that.
 */
package daldevik;

import daldevik.item.HearthfireGrimoireItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HearthfireGrimoire implements ModInitializer {
	public static final String MOD_ID = "hearthfire-grimoire-jt62xfvh";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * This is registered during static initialisation, so the sound exists before any grimoire can
	 * play it. One identifier serves as both the registry name and the sound id.
	 */
	public static final class_3414 HEARTHFIRE_CONJURE_SOUND = class_2378.method_10230(
		class_7923.field_41172,
		class_2960.method_60655(MOD_ID, "hearthfire_conjure"),
		class_3414.method_47908(class_2960.method_60655(MOD_ID, "hearthfire_conjure"))
	);

	public static class_1792 HEARTHFIRE_GRIMOIRE;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Hearthfire Grimoire Mod!");

		class_2960 itemId = class_2960.method_60655(MOD_ID, "daldevik");
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

		// The stack size is capped at 1. The field is assigned before the tab listener is
		// registered, and the listener reads it only when the event fires.
		HEARTHFIRE_GRIMOIRE = registerItem(
			itemKey,
			HearthfireGrimoireItem::new,
			new class_1792.class_1793().method_63686(itemKey).method_7889(1)
		);

		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
			.register(entries -> entries.method_45421(HEARTHFIRE_GRIMOIRE));
	}

	private static <T extends class_1792> T registerItem(
		class_5321<class_1792> key,
		Function<class_1792.class_1793, T> factory,
		class_1792.class_1793 settings
	) {
		class_1792.class_1793 itemSettings = settings.method_63686(key);
		T item = factory.apply(itemSettings);
		// The key is applied to the settings again, so the item built by the factory carries it.
		// The registered instance is returned for the caller to store.
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
