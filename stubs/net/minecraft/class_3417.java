// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public record class_3417(String id) {
	public static final class_3417 field_16865 = new class_3417("block.grindstone.use");
}
