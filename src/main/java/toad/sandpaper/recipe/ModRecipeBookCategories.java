package toad.sandpaper.recipe;

import net.minecraft.class_10355;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

import toad.sandpaper.Sandpaper;

public class ModRecipeBookCategories {
	/**
	 * Registration happens when the mod initializes and loads this class.
	 */
	public static final class_10355 GRINDSTONE_POLISHING = class_2378.method_10230(class_7923.field_54927, Sandpaper.id("grindstone_polishing"), new class_10355());

	public static void initialize() {}
}
