// Stand-in for Minecraft's RecipeBookCategory.
package net.minecraft;

public class class_10355 {}
