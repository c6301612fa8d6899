// Stand-in for Minecraft's MobEntity: only the slot that a stack is worn in.
package net.minecraft;

public class class_1308 {
	public static class_1304 method_32326(class_1799 stack) {
		return stack.isEmpty() || stack.item().slot == null ? class_1304.field_6173 : stack.item().slot;
	}
}
