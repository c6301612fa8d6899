// Stand-in for Minecraft's CraftingResultSlot.
package net.minecraft;

public class class_1734 extends class_1735 {
	public class_1734(class_1657 player, class_8566 input, class_1263 inventory, int index, int x, int y) {
		// The player and input are dropped here, unlike Minecraft's slot, which keeps them.
		super(inventory, index, x, y);
	}
}
