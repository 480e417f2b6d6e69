// Stand-in for Minecraft's Ingredient.
package net.minecraft;

import com.mojang.serialization.Codec;

/**
 * One item only; the game's Ingredient can hold several.
 */
public record class_1856(class_1792 item) {
	public static final Codec<class_1856> field_46095 = json -> new class_1856(new class_1792(class_2960.method_60654(json.getAsString())));
	public static final class_9139<class_9129, class_1856> field_48355 = class_1799.field_48349.method_56432(stack -> new class_1856(stack.item), ingredient -> new class_1799(ingredient.item, 1));

	public boolean method_8093(class_1799 stack) { return item.equals(stack.item); }
}
