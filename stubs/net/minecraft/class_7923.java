// Stand-in for Minecraft's Registries.
package net.minecraft;

public interface class_7923 {
	/**
	 * These start empty, without vanilla entries.
	 */
	class_2378<class_1865<?>> field_41189 = new class_2378<>();
	class_2378<class_3956<?>> field_41188 = new class_2378<>();
	class_2378<class_10355> field_54927 = new class_2378<>();
}
