// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.*;

public class class_1657 {
	public final List<class_1799> inventory = new ArrayList<>();
	public boolean spectator, sneaking;
	class_1799 held;

	public boolean method_7325() { return spectator; }
	public boolean method_5715() { return sneaking; }
	public class_1799 method_5998(class_1268 hand) { return held; }
	public void method_6122(class_1268 hand, class_1799 stack) { held = stack; }
	/**
	 * Always succeeds and never merges; the game's can fail when full.
	 */
	public boolean method_7270(class_1799 stack) { return inventory.add(stack); }
}
