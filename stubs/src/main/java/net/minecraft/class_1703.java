// Stand-in for Minecraft's ScreenHandler: the slots of an open screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
	public final List<class_1735> field_7761 = new ArrayList<>();

	protected class_1735 method_7621(class_1735 slot) {
		slot.id = field_7761.size();
		field_7761.add(slot);
		return slot;
	}

	/** The player's 27 main slots from y = top down, then its 9 hotbar slots, as the game lays them out. */
	protected void addPlayerSlots(class_1661 inventory, int top) {
		for (int i = 9; i < 36; i++) {
			method_7621(new class_1735(inventory, i, 8 + i % 9 * 18, top + (i / 9 - 1) * 18));
		}
		addHotbarSlots(inventory, top + 58);
	}

	protected void addHotbarSlots(class_1661 inventory, int y) {
		for (int i = 0; i < 9; i++) {
			method_7621(new class_1735(inventory, i, 8 + i * 18, y));
		}
	}

	/** Moves each stack of the inventory into the first empty hotbar or main slot of the player's inventory. */
	protected void method_7607(class_1657 player, class_1263 inventory) {
		for (int i = 0, free = 0; i < inventory.size(); i++) {
			while (free < 36 && !player.inventory.getStack(free).isEmpty()) {
				free++;
			}
			if (free < 36 && !inventory.getStack(i).isEmpty()) {
				player.inventory.setStack(free, inventory.getStack(i));
				inventory.setStack(i, class_1799.field_8037);
			}
		}
	}

	public void method_7609(class_1263 inventory) {
	}

	public void method_7595(class_1657 player) {
	}
}
