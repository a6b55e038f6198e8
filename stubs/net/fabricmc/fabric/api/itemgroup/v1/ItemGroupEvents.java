// Stand-in for Fabric API's ItemGroupEvents.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.class_1792;
import net.minecraft.class_5321;

public class ItemGroupEvents {
	public static final Map<class_5321<?>, List<class_1792>> ENTRIES = new HashMap<>();

	public static Event modifyEntriesEvent(class_5321<?> groupKey) {
		// Runs the listener as soon as it is registered, whereas Fabric waits until the tab is
		// built.
		return listener -> listener.accept(ENTRIES.computeIfAbsent(groupKey, key -> new ArrayList<>())::add);
	}

	public interface Event {
		void register(Consumer<Entries> listener);
	}

	public interface Entries {
		void method_45421(class_1792 item);
	}
}
