// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 {
	private int fireTicks;

	/**
	 * Ignores fire immunity, which Minecraft checks.
	 */
	public boolean method_5809() {
		return fireTicks > 0;
	}

	public void method_20803(int ticks) {
		fireTicks = ticks;
	}
}
