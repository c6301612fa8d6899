// Stand-in for Minecraft's GenericContainerScreen: a chest's screen.
package net.minecraft;

public class class_476 extends class_465<class_1707> {
	public class_476(class_1707 handler) {
		super(handler);
	}

	@Override
	protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
		drawBackground(context, "generic_54");
	}
}
