// Stand-in for Minecraft's PlayerScreenHandler: the player's slots, and the icons of empty slots.
package net.minecraft;

public class class_1723 extends class_1729<class_8566> {
	public static final class_2960 field_21668 = new class_2960("minecraft", "textures/atlas/blocks.png");
	public static final class_2960 field_21669 = icon("helmet");
	public static final class_2960 field_21670 = icon("chestplate");
	public static final class_2960 field_21671 = icon("leggings");
	public static final class_2960 field_21672 = icon("boots");
	public static final class_2960 field_21673 = icon("shield");

	public class_1723(class_1661 playerInventory) {
		// Only 36 slots here; Minecraft's handler also adds crafting, armour and offhand slots.
		addPlayerSlots(playerInventory, 84);
	}

	private static class_2960 icon(String name) {
		return new class_2960("minecraft", "item/empty_armor_slot_" + name);
	}
}
