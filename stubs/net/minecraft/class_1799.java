// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.function.Consumer;

public class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);
	public static final Codec<class_1799> field_24671 = json -> {
		var object = json.getAsJsonObject();
		return new class_1799(new class_1792(class_2960.method_60654(object.get("id").getAsString())), object.has("count") ? object.get("count").getAsInt() : 1);
	};
	public static final class_9139<class_9129, class_1799> field_48349 = class_9139.method_56437((buf, stack) -> {
		byte[] id = stack.item.id().toString().getBytes();
		// Writes the id length, id bytes and count as fixed ints; the game writes the count first
		// as a varint, then the item by registry id.
		buf.buf().putInt(id.length).put(id).putInt(stack.count);
	}, buf -> {
		byte[] id = new byte[buf.buf().getInt()];
		buf.buf().get(id);
		return new class_1799(new class_1792(class_2960.method_60654(new String(id))), buf.buf().getInt());
	});
	public final class_1792 item;
	public int count;

	public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }

	public class_1799 method_7972() { return new class_1799(item, count); }
	public void method_7934(int amount) { count -= amount; }
	public boolean method_31573(class_6862<class_1792> tag) { return tag.contains(item.id()); }

	public void appendTooltip(class_1792.class_9635 context, class_10712 displayComponent, class_1657 player, class_1836 type, Consumer<class_2561> textConsumer) { textConsumer.accept(class_2561.method_43471(item.id().toString())); }
	public String toString() { return count + " " + item.id(); }
}
