/*
 * A recipe that matches one held stack against a single ingredient and yields a randomly rolled
 * list of stacks instead of a fixed output. The use-block callback in Sandpaper finds it through
 * Type.INSTANCE and calls getResults. The serializer builds it from an input and a result pool,
 * and the recipe book reads its placement and category.
 */
package toad.sandpaper.recipe;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.class_10355;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3956;
import net.minecraft.class_7225;
import net.minecraft.class_9696;
import net.minecraft.class_9887;

import org.jetbrains.annotations.Nullable;

import toad.sandpaper.Sandpaper;

public class PolishingRecipe implements class_1860<class_9696> {
    /**
     * Filled lazily by method_61671 and reused after that.
     */
    @Nullable
    class_9887 ingredientPlacement;
    final class_1856 input;
    final PolishingRecipeSerializer.ResultPool result;

    public PolishingRecipe(class_1856 input, PolishingRecipeSerializer.ResultPool result) {
        this.input = input;
        this.result = result;
    }

    /**
     * Each entry is rolled on its own, so several, one or none can come back; nextFloat gives a
     * value in [0, 1), so a chance of 1.0 always passes and 0.25 passes about one call in four. A
     * fresh Random is made for each entry.
     */
    public List<class_1799> getResults() {
        // instantiate mutable list
        List<class_1799> results = new ArrayList<>();

        // check each entry in the result pool
        for (PolishingRecipeSerializer.ResultElement element : this.result.entries()) {
            // do a random roll
            Random rand = new Random();

            // this logic here. returns true if number generated is less than or equal to the defined chance value
            if (rand.nextFloat() <= element.chance()) {
                // it's in
                results.add(element.item().method_7972());
            }
        }

        return results;
    }

    @Override
    public boolean method_8115(class_9696 input, class_1937 world) {
        // Matches only on the single stack in the input; the world is not consulted.
        return this.input.method_8093(input.comp_2676());
    }

    // Return nothing. No matter what.
    // All reliance is on PolishingRecipe#getResults through the use-block callback in Sandpaper
    @Override public class_1799 method_8116(class_9696 singleStackRecipeInput, class_7225.class_7874 wrapperLookup) {
        return class_1799.field_8037;
    }

    @Override public class_1865<? extends class_1860<class_9696>> method_8119() {
        return PolishingRecipeSerializer.INSTANCE;
    }

    @Override
    public class_3956<? extends class_1860<class_9696>> method_17716() {
        return PolishingRecipe.Type.INSTANCE;
    }

    @Override public class_9887 method_61671() {
        // Built once from the input ingredient on the first request, so later calls return the
        // same object.
        if (this.ingredientPlacement == null) {
            this.ingredientPlacement = class_9887.method_61682(this.input);
        }
        return this.ingredientPlacement;
    }

    @Override public class_10355 method_64668() {
        return ModRecipeBookCategories.GRINDSTONE_POLISHING;
    }

    /**
     * Marker type with no members of its own; its one instance identifies polishing recipes in
     * lookups, and ID is the key Sandpaper registers it under.
     */
    public static class Type implements class_3956<PolishingRecipe> {
        public static final Type INSTANCE = new Type();
        public static final class_2960 ID = Sandpaper.id("polishing");
    }
}
