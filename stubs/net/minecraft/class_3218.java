// Stand-in for Minecraft's ServerWorld and its recipe manager.
package net.minecraft;

import java.util.*;

public class class_3218 extends class_1937 {
	public final List<class_8786<?>> recipes = new ArrayList<>();

	public class_3218 method_64577() { return this; }
	/**
	 * Records the particles as text instead of sending them.
	 */
	public void method_65096(class_2392 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { effects.add(count + " " + particle.type().id() + " particles of " + particle.stack() + " at " + new class_243(x, y, z)); }

	public <I, T extends class_1860<I>> Optional<class_8786<T>> method_8132(class_3956<T> type, I input, class_1937 world) {
		return recipes.stream().map(entry -> (class_8786<T>) entry).filter(entry -> entry.comp_1933().method_17716() == type && entry.comp_1933().method_8115(input, world)).findFirst();
	}
}
