// Stand-in for Minecraft's Identifier.
package net.minecraft;

public record class_2960(String id) {
	/**
	 * No validation, unlike the game, which throws on bad ids.
	 */
	public static class_2960 method_60654(String id) { return new class_2960(id.contains(":") ? id : "minecraft:" + id); }
	public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace + ":" + path); }
	public String toString() { return id; }
}
