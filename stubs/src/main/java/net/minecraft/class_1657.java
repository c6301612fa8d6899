// Stand-in for Minecraft's PlayerEntity: a player and its inventory.
package net.minecraft;

public abstract class class_1657 {
	public final class_1661 inventory = new class_1661(this);
}
