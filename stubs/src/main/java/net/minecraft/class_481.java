// Stand-in for Minecraft's CreativeInventoryScreen and its handler class_483, which holds the hotbar only.
package net.minecraft;

public class class_481 extends class_465<class_481.class_483> {
	public class_481(class_1657 player) {
		super(new class_483(player));
	}

	@Override
	protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
		drawBackground(context, "creative_inventory/tab_items");
	}

	public static class class_483 extends class_1703 {
		public class_483(class_1657 player) {
			addHotbarSlots(player.inventory, 112);
		}
	}
}
