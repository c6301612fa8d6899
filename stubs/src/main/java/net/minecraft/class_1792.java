// Stand-in for Minecraft's Item: knows the equipment slot it is worn in, null if it is no armour.
package net.minecraft;

public class class_1792 {
	public final class_1304 slot;

	public class_1792(class_1304 slot) {
		this.slot = slot;
	}
}
