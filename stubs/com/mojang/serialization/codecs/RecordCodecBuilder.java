// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.mojang.serialization.*;
import java.util.function.*;

public record RecordCodecBuilder<O, F>(MapCodec<F> field) {
	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()); }

	public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) {
		var codec = mapCodec(builder);
		return json -> codec.decode(json.getAsJsonObject());
	}

	public static class Instance<O> {
		/**
		 * Only a two-field group exists here, and it only decodes.
		 */
		public <A, B> Group<O, A, B> group(RecordCodecBuilder<O, A> first, RecordCodecBuilder<O, B> second) {
			return (instance, function) -> object -> function.apply(first.field.decode(object), second.field.decode(object));
		}
	}

	public interface Group<O, A, B> {
		MapCodec<O> apply(Instance<O> instance, BiFunction<A, B, O> function);
	}
}
