/*
 * Checks the grimoire against the stub game classes: setup runs both mod initializers once through
 * the launcher and keeps the registered item in a static field that every test shares. The tests
 * then read the stub item registry and tab map, cast the item on a server world and a client
 * world, and collect its tooltip lines.
 */
package daldevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Launch;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.BeforeClass;
import org.junit.Test;

public class HearthfireGrimoireTest {
	private static class_1792 grimoire;

	@BeforeClass
	public static void start() {
		Launch.main(new String[0]);
		grimoire = HearthfireGrimoire.HEARTHFIRE_GRIMOIRE;
	}

	@Test
	public void startRegistersTheGrimoireInTheToolsTab() {
		assertEquals(grimoire, class_7923.field_41178.entries.get(class_2960.method_60655(HearthfireGrimoire.MOD_ID, "daldevik")));
		assertEquals(List.of(grimoire), ItemGroupEvents.ENTRIES.get(class_7706.field_41060));
	}

	@Test
	public void castingSetsFireWhereItCanHoldOnTheServerOnly() {
		class_3218 world = new class_3218();
		class_2680 stone = new class_2680(false, true);
		class_2680 fire = class_2246.field_10036.method_9564();
		// Lays a 5 by 5 stone floor at y -1, with x from -2 to 2 and z from 2 to 6, skipping the
		// cell at x 1, z 3, which leaves 24 floor blocks.
		for (int x = -2; x <= 2; x++) {
			for (int z = 2; z <= 6; z++) {
				if (x != 1 || z != 3) {
					world.method_8501(new class_2338(x, -1, z), stone);
				}
			}
		}
		world.method_8501(new class_2338(0, 0, 4), stone);
		class_1657 player = new class_1657(new class_243(0.5, 0, 0.5), 0, new class_1799(grimoire));

		assertEquals(class_1269.field_5812, grimoire.method_7836(world, player, class_1268.field_5808));
		assertEquals(fire, world.method_8320(new class_2338(0, 1, 4)));
		// The test expects 24 fires: the one raised to y 1 by the stone at x 0, z 4, plus one over
		// each of the other 23 floor cells, and none over the hole.
		assertEquals(24, Collections.frequency(world.blocks.values(), fire));
		// The stub cooldown manager keys its map by item, so the grimoire itself is the lookup
		// key.
		assertEquals(40, (int) player.method_7357().cooldowns.get(grimoire));

		class_1937 clientWorld = new class_1937(true);
		clientWorld.method_8501(new class_2338(0, -1, 2), stone);
		grimoire.method_7836(clientWorld, player, class_1268.field_5808);
		// The client world starts with one stone, so a size of 1 after the cast means nothing was
		// placed on the client.
		assertEquals(1, clientWorld.blocks.size());
	}

	@Test
	public void tooltipHasItsThreeLinesAndTheGrimoireGlints() {
		List<class_2561> lines = new ArrayList<>();
		grimoire.method_67187(null, null, null, lines::add, null);
		assertEquals(List.of("Conjures hearthfire that", "cannot harm its wielder", "Right-click to cast"), lines.stream().map(class_2561::string).toList());
		assertTrue(grimoire.method_7886(null));
	}
}
