// Stand-in for Minecraft's RegistryKeys, here the registries.
package net.minecraft;

public interface class_7924 {
	class_2378<class_2248> field_41254 = new class_2378<>();
	class_2378<class_1792> field_41197 = new class_2378<>();
}
