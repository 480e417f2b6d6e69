// Stand-in for Minecraft's ParticleTypes.
package net.minecraft;

public record class_2398(String id) {
	public static final class_2398 field_11218 = new class_2398("item");
}
