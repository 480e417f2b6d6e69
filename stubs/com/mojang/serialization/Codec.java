// Stand-in for DataFixerUpper's Codec, decoding JSON only.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import java.util.List;
import java.util.function.Function;

public interface Codec<A> {
	Codec<Float> FLOAT = JsonElement::getAsFloat;

	A decode(JsonElement json);

	default Codec<List<A>> listOf() { return json -> json.getAsJsonArray().asList().stream().map(this::decode).toList(); }
	default <B> Codec<B> xmap(Function<A, B> to, Function<B, A> from) { return json -> to.apply(decode(json)); }

	default MapCodec<A> fieldOf(String name) {
		return object -> {
			// Throws at once; DataFixerUpper instead returns an error DataResult.
			if (!object.has(name)) throw new IllegalArgumentException("No key " + name);
			return decode(object.get(name));
		};
	}
}
