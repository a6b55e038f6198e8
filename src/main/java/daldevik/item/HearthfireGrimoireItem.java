/*
 * Defines the grimoire item. Right-clicking it on the server plays the conjure sound, lights fire
 * across a 5 by 5 grid of columns in front of the user, scatters particles over the same area and
 * puts the item on cooldown. For each column, findValidFirePosition scans vertically and uses
 * canPlaceFire to test each height. The item always renders with a glint and adds three tooltip
 * lines.
 */
package daldevik.item;

import daldevik.HearthfireGrimoire;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3532;

public class HearthfireGrimoireItem extends class_1792 {
	private static final int COOLDOWN_TICKS = 40;

	public HearthfireGrimoireItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public boolean method_7886(class_1799 stack) {
		return true;
	}

	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 itemStack = user.method_5998(hand);

		// Only the server plays the sound, edits blocks and sets the cooldown; the client goes
		// straight to the return.
		if (!world.field_9236) {
			// A null player argument excludes no listener, so the user hears the sound as well.
			world.method_43128(
				null,
				user.method_23317(),
				user.method_23318(),
				user.method_23321(),
				HearthfireGrimoire.HEARTHFIRE_CONJURE_SOUND,
				class_3419.field_15248,
				1.0F,
				1.0F
			);

			// Horizontal facing direction from the yaw (degrees to radians)
			float yaw = user.method_36454();
			float dx = -class_3532.method_15374(yaw * 0.017453292F);
			float dz = class_3532.method_15362(yaw * 0.017453292F);

			// Example: yaw 0 gives dx 0 and dz 1, so lookDir is (0,0,1) and perpDir is (-1,0,0);
			// yaw 90 gives lookDir (-1,0,0). Both vectors are flat, so the grid ignores pitch.
			class_243 lookDir = new class_243(dx, 0, dz).method_1029();
			class_243 perpDir = new class_243(-dz, 0, dx).method_1029();

			class_243 playerPos = user.method_19538();

			// The loops cover 25 columns, from 2 to 6 blocks ahead and up to 2 blocks to either
			// side. A column with no valid spot gets no fire.
			for (int forward = 2; forward <= 6; forward++) {
				for (int side = -2; side <= 2; side++) {
					double x = playerPos.field_1352 + lookDir.field_1352 * forward + perpDir.field_1352 * side;
					double z = playerPos.field_1350 + lookDir.field_1350 * forward + perpDir.field_1350 * side;

					// The position is floored to block coordinates at the user's feet height,
					// which is the centre of the vertical search.
					class_2338 basePos = class_2338.method_49637(x, playerPos.field_1351, z);
					class_2338 validPos = findValidFirePosition(world, basePos);

					if (validPos != null) {
						world.method_8501(validPos, class_2246.field_10036.method_9564());
					}
				}
			}

			// Particles are spawned through the server world so that nearby clients receive them.
			if (world instanceof class_3218 serverWorld) {
				for (int i = 0; i < 40; i++) {
					// The x and z coordinates each draw their own random forward offset in 2 to 7
					// and side offset in -2.5 to 2.5, so the particles spread over roughly the
					// same area as the fire grid.
					double px = playerPos.field_1352 + lookDir.field_1352 * (2 + world.method_8409().method_43057() * 5) + perpDir.field_1352 * (world.method_8409().method_43057() * 5 - 2.5);
					double pz = playerPos.field_1350 + lookDir.field_1350 * (2 + world.method_8409().method_43057() * 5) + perpDir.field_1350 * (world.method_8409().method_43057() * 5 - 2.5);

					serverWorld.method_65096(
						class_2398.field_11240,
						px,
						playerPos.field_1351 + 0.5,
						pz,
						1,
						0.1,
						0.3,
						0.1,
						0.02
					);
				}
			}

			// 40 ticks is two seconds at 20 ticks per second. The cooldown is set only on a
			// server-side cast.
			user.method_7357().method_62835(itemStack, COOLDOWN_TICKS);
		}

		return class_1269.field_5812;
	}

	// Searches from three blocks above down to three below for a spot that can hold fire
	private class_2338 findValidFirePosition(class_1937 world, class_2338 pos) {
		// The search runs top-down, so the highest qualifying spot wins. If +3 is air and the
		// block at +2 passes the check, fire goes at +3 even when lower spots also qualify. The
		// method returns null when none of the seven heights qualify.
		for (int dy = 3; dy >= -3; dy--) {
			class_2338 checkPos = pos.method_10086(dy);
			if (canPlaceFire(world, checkPos)) {
				return checkPos;
			}
		}
		return null;
	}

	/**
	 * A spot qualifies when it is air and the block directly below it passes method_26225.
	 */
	private boolean canPlaceFire(class_1937 world, class_2338 pos) {
		return world.method_8320(pos).method_26215() && world.method_8320(pos.method_10074()).method_26225();
	}

	/**
	 * Adds two formatted description lines, then a usage hint that combines two formats.
	 */
	@Override
	public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
		textConsumer.accept(class_2561.method_43470("Conjures hearthfire that").method_27692(class_124.field_1065));
		textConsumer.accept(class_2561.method_43470("cannot harm its wielder").method_27692(class_124.field_1065));
		textConsumer.accept(class_2561.method_43470("Right-click to cast").method_27695(class_124.field_1080, class_124.field_1056));
	}
}
