// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;

public class class_1937 {
	public final Map<class_2338, class_2680> blocks = new HashMap<>();
	public final List<String> effects = new ArrayList<>();

	public class_2680 method_8320(class_2338 pos) { return blocks.get(pos); }
	/**
	 * Records the sound as text instead of playing it.
	 */
	public void method_8396(class_1657 player, class_2338 pos, class_3417 sound, class_3419 category, float volume, float pitch) { effects.add("sound " + sound.id() + " at " + pos.method_46558()); }
}
