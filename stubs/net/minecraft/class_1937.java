// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 {
	public final boolean field_9236;
	public final Map<class_2338, class_2680> blocks = new HashMap<>();
	private final class_5819 random = new class_5819();

	public class_1937(boolean isClient) {
		field_9236 = isClient;
	}

	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	/**
	 * Only stores the state, whereas Minecraft also updates neighbours and returns whether the
	 * state changed.
	 */
	public void method_8501(class_2338 pos, class_2680 state) {
		blocks.put(pos, state);
	}

	public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
	}

	public class_5819 method_8409() {
		return random;
	}
}
