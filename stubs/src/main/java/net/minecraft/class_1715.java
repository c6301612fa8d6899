// Stand-in for Minecraft's CraftingInventory: tells its handler of each change.
package net.minecraft;

public class class_1715 extends class_1277 implements class_8566 {
	private final class_1703 handler;

	public class_1715(class_1703 handler, int width, int height) {
		super(width * height);
		this.handler = handler;
	}

	@Override
	public void setStack(int slot, class_1799 stack) {
		super.setStack(slot, stack);
		handler.method_7609(this);
	}
}
