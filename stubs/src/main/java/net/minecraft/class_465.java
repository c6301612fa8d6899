// Stand-in for Minecraft's HandledScreen: a 176 x 166 screen over a handler, centred in its window.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 implements class_3936<T> {
	protected T field_2797;
	protected int field_2776;
	protected int field_2800;

	protected class_465(T handler) {
		this.field_2797 = handler;
	}

	@Override
	protected void init() {
		// The size is fixed at 176 x 166 here; Minecraft reads its backgroundWidth and
		// backgroundHeight fields.
		field_2776 = (width - 176) / 2;
		field_2800 = (height - 166) / 2;
	}

	@Override
	public T method_17577() {
		return field_2797;
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		// Draws only the background here, unlike Minecraft, which also draws slots and items.
		method_2389(context, delta, mouseX, mouseY);
	}

	protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

	protected void drawBackground(class_332 context, String texture) {
		context.method_25290(new class_2960("minecraft", "textures/gui/container/" + texture + ".png"), field_2776, field_2800, 0, 0, 176, 166, 256, 256);
	}

	protected boolean method_2381(double mouseX, double mouseY, int left, int top, int button) {
		return mouseX < left || mouseY < top || mouseX >= left + 176 || mouseY >= top + 166;
	}
}
