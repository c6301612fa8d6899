// Stand-in for Minecraft's CraftingScreenHandler: result and 3x3 grid, then the player's slots.
package net.minecraft;

public class class_1714 extends class_1729<class_8566> {
	public class_1714(class_1661 playerInventory) {
		class_1715 input = new class_1715(this, 3, 3);
		method_7621(new class_1734(playerInventory.field_7546, input, new class_1731(), 0, 124, 35));
		for (int i = 0; i < 9; i++) {
			method_7621(new class_1735(input, i, 30 + i % 3 * 18, 17 + i / 3 * 18));
		}
		addPlayerSlots(playerInventory, 84);
	}

	/**
	 * Fills the result for any world and player; Minecraft does this only on the server.
	 */
	protected static void method_17399(class_1703 handler, class_1937 world, class_1657 player, class_8566 input, class_1731 result) {
		result.setStack(0, world.recipes.stream().filter(recipe -> recipe.matches(input)).findFirst()
				.map(class_1867::result).orElse(class_1799.field_8037));
	}
}
