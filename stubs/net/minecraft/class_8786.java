// Stand-in for Minecraft's RecipeEntry.
package net.minecraft;

public record class_8786<T>(T comp_1933) {}
