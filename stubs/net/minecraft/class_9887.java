// Stand-in for Minecraft's IngredientPlacement.
package net.minecraft;

public record class_9887(class_1856 ingredient) {
	public static class_9887 method_61682(class_1856 ingredient) { return new class_9887(ingredient); }
}
