// Stand-in for Minecraft's PacketCodecs.
package net.minecraft;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Stream;

public class class_9135 {
	public static final class_9139<class_9129, Float> field_48552 = class_9139.method_56437((buf, value) -> buf.buf().putFloat(value), buf -> buf.buf().getFloat());

	public static <B extends class_9129, V> Function<class_9139<B, V>, class_9139<B, List<V>>> method_56363() {
		return codec -> class_9139.method_56437((buf, list) -> {
			// Size is a fixed four-byte int; the game writes a varint.
			buf.buf().putInt(list.size());
			list.forEach(value -> codec.encode(buf, value));
		}, buf -> Stream.generate(() -> codec.decode(buf)).limit(buf.buf().getInt()).toList());
	}
}
