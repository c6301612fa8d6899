// Stand-in for Minecraft's recipe input inventory.
package net.minecraft;

public interface class_8566 extends class_1263 {
}
