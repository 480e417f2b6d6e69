/*
 * Converts polishing recipes to and from data files and network buffers. CODEC reads an input
 * ingredient and a result pool, a list of item and chance pairs. PACKET_CODEC writes the
 * ingredient and then the pool, and read must consume them in that same order. ResultPool and
 * ResultElement each carry a data codec and a packet codec, so both forms hold the same fields.
 */
package toad.sandpaper.recipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_2960;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import toad.sandpaper.Sandpaper;

public class PolishingRecipeSerializer implements class_1865<PolishingRecipe> {
    /**
     * A recipe file needs an input field and a result field; a result holding two objects, each
     * with item and chance, becomes a pool of two elements passed to the PolishingRecipe
     * constructor.
     */
    private static final MapCodec<PolishingRecipe> CODEC = RecordCodecBuilder.mapCodec(instance ->
        instance.group(
            class_1856.field_46095.fieldOf("input").forGetter(recipe -> recipe.input),
            ResultPool.CODEC.fieldOf("result").forGetter(recipe -> recipe.result)
        ).apply(instance, PolishingRecipe::new)
    );

    /**
     * Built from write and read below, so those two must stay in step.
     */
    public static final class_9139<class_9129, PolishingRecipe> PACKET_CODEC = class_9139.method_56437((buf, recipe) -> write(buf, recipe), buf -> read(buf));

    @Override public MapCodec<PolishingRecipe> method_53736() {
        return CODEC;
    }

    @Override public class_9139<class_9129, PolishingRecipe> method_56104() {
        return PACKET_CODEC;
    }

    /**
     * Decodes the ingredient before the pool, mirroring write; swapping either order would misread
     * every later byte.
     */
    private static PolishingRecipe read(class_9129 buf) {
        var input = class_1856.field_48355.decode(buf);
        var resultPool = ResultPool.PACKET_CODEC.decode(buf);
        return new PolishingRecipe(input, resultPool);
    }

    private static void write(class_9129 buf, PolishingRecipe recipe) {
        class_1856.field_48355.encode(buf, recipe.input);
        ResultPool.PACKET_CODEC.encode(buf, recipe.result);
    }

    public static final PolishingRecipeSerializer INSTANCE = new PolishingRecipeSerializer();
    public static final class_2960 ID = Sandpaper.id("polishing");

    // New public class for the resultpool defined as the recipe result (duh)
    // This one holds a list of entries
    public record ResultPool(List<ResultElement> entries) {
        /**
         * Maps a list of elements to the record and back, so in data the result field is a bare
         * array, not an object with an entries field. An empty array gives a pool that never
         * yields items.
         */
        public static final Codec<ResultPool> CODEC = ResultElement.CODEC.listOf().xmap(ResultPool::new, ResultPool::entries);

        /**
         * Sends the element list as a collection, with each element written by its own packet
         * codec.
         */
        public static final class_9139<class_9129, ResultPool> PACKET_CODEC = ResultElement.PACKET_CODEC.method_56433(class_9135.method_56363()).method_56432(ResultPool::new, ResultPool::entries);
    }

    // This one holds a singular entry
    public record ResultElement(class_1799 item, float chance) {
        /**
         * Chance is read as any float with no range check; by the test in getResults, values at or
         * above 1 always drop and negative values never do.
         */
        public static final Codec<ResultElement> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                class_1799.field_24671.fieldOf("item").forGetter(ResultElement::item),
                Codec.FLOAT.fieldOf("chance").forGetter(ResultElement::chance)
        ).apply(instance, ResultElement::new));

        /**
         * Encodes the item stack and then the chance as a float, and rebuilds the record through
         * its constructor.
         */
        public static final class_9139<class_9129, ResultElement> PACKET_CODEC = class_9139.method_56435(
            class_1799.field_48349,
            ResultElement::item,
            class_9135.field_48552,
            ResultElement::chance,
            ResultElement::new
        );
    }
}
