// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
	public final Map<class_2960, T> entries = new HashMap<>();
	public final Map<class_2960, Set<class_2960>> tags = new HashMap<>();
	/**
	 * One flag freezes all registries; the game freezes each separately.
	 */
	public static boolean frozen;

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		if (frozen) throw new IllegalStateException("Frozen: " + id);
		registry.entries.put(id, entry);
		return entry;
	}
}
