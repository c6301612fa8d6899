// Stand-in for Minecraft's GenericContainerScreenHandler: a chest's rows of 9, then the player's slots.
package net.minecraft;

public class class_1707 extends class_1703 {
	public class_1707(class_1661 playerInventory, class_1263 inventory, int rows) {
		for (int i = 0; i < rows * 9; i++) {
			method_7621(new class_1735(inventory, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
		}
		addPlayerSlots(playerInventory, 103 + (rows - 4) * 18);
	}
}
