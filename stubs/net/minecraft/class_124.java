// Stand-in for Minecraft's Formatting.
package net.minecraft;

public record class_124(String name) {
	public static final class_124 field_1063 = new class_124("gray");
}
