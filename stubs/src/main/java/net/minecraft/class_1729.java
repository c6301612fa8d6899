// Stand-in for Minecraft's AbstractRecipeScreenHandler.
package net.minecraft;

public abstract class class_1729<C extends class_1263> extends class_1703 {
}
