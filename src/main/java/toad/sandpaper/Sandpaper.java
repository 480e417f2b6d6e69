/*
 * Hooks block use so that using a held item on any block in the c:grindstones tag, on a world of
 * type class_3218, runs a polishing recipe: it hands out rolled results, shows particles, plays a
 * sound and takes one item from the hand. At startup it registers that callback, then the
 * polishing serializer and recipe type, then loads ModRecipeBookCategories so its category gets
 * registered. The callback reads PolishingRecipe.Type.INSTANCE only when it fires, not when it is
 * registered.
 */
package toad.sandpaper;

import java.util.List;
import java.util.Optional;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2392;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8786;
import net.minecraft.class_9696;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import toad.sandpaper.recipe.ModRecipeBookCategories;
import toad.sandpaper.recipe.PolishingRecipe;
import toad.sandpaper.recipe.PolishingRecipeSerializer;

public class Sandpaper implements ModInitializer {
    public static final String MOD_ID = "sandpaper";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Block tag in the shared c namespace, so any block a data pack puts in c:grindstones acts as
     * a grindstone here.
     */
    public static final class_6862<class_2248> GRINDSTONES = class_6862.method_40092(class_7924.field_41254, class_2960.method_60654("c:grindstones"));
    /**
     * Item tag sandpaper:polishable; only the tooltip in ItemStackMixin reads it, since whether an
     * item polishes depends solely on a matching recipe.
     */
    public static final class_6862<class_1792> POLISHABLE = class_6862.method_40092(class_7924.field_41197, id("polishable"));

    @Override
    public void onInitialize() {
        LOGGER.info("who up on the grind");

        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            class_2338 pos = hitResult.method_17777();
            class_2680 state = world.method_8320(pos);

            // All four conditions must hold; the instanceof also binds serverWorld, so worlds that
            // are not class_3218 fall through to the final return without rolling results or
            // changing the stack.
            if (state.method_26164(GRINDSTONES) && !player.method_7325() && !player.method_5715() && world instanceof class_3218 serverWorld) {
                // Fetches a polishing recipe for the held item, and if it exists, polishes the item
                class_1799 stack = player.method_5998(hand);
                // Looks up a polishing recipe whose ingredient matches the held stack, wrapped as
                // a single-stack input; no match gives an empty Optional.
                Optional<class_8786<PolishingRecipe>> optionalRecipe = serverWorld.method_64577().method_8132(
                        PolishingRecipe.Type.INSTANCE,
                        new class_9696(stack),
                        world
                );

                if (optionalRecipe.isPresent()) {
                    // Each call rolls again, so the list may be empty, and the item is still
                    // consumed below even when nothing is given back.
                    List<class_1799> results = optionalRecipe.get().comp_1933().getResults();

                    for (class_1799 result : results) {
                        player.method_7270(result);
                    }

                    // The particle data is built from the held stack here, before its count is
                    // reduced below, so it still shows the item when the last one is used.
                    class_243 effectPos = pos.method_46558();
                    serverWorld.method_65096(
                            new class_2392(class_2398.field_11218, stack.method_7972()),
                            effectPos.field_1352,
                            effectPos.field_1351,
                            effectPos.field_1350,
                            10,
                            0.2, 0.2, 0.2,
                            0.01
                    );
                    world.method_8396(null, pos, class_3417.field_16865, class_3419.field_15245, 0.5F, 1F);
                    // Removes one item and writes the stack back into the same hand.
                    stack.method_7934(1);
                    player.method_6122(hand, stack);
                    return class_1269.field_5812;
                }
            }

            return class_1269.field_5811;
        });

        // Serializer and type are registered under the same sandpaper:polishing id, each in its
        // own registry.
        class_2378.method_10230(class_7923.field_41189, PolishingRecipeSerializer.ID, PolishingRecipeSerializer.INSTANCE);
        class_2378.method_10230(class_7923.field_41188, PolishingRecipe.Type.ID, PolishingRecipe.Type.INSTANCE);
        // Calling the empty initialize() forces the class to load, which runs its static field and
        // registers the recipe book category.
        ModRecipeBookCategories.initialize();
    }

    /**
     * Builds an identifier in the sandpaper namespace, e.g. id("polishable") gives
     * sandpaper:polishable.
     */
    public static class_2960 id(String name) {
        return class_2960.method_60655(MOD_ID, name);
    }
}
