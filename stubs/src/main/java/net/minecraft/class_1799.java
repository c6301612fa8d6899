// Stand-in for Minecraft's ItemStack: an item and a count.
package net.minecraft;

public record class_1799(class_1792 item, int count) {
	public static final class_1799 field_8037 = new class_1799(null, 0);

	public boolean isEmpty() {
		return item == null || count <= 0;
	}
}
