// Stand-in for Minecraft's CraftingScreen: a recipe book, and its own test for clicks outside.
package net.minecraft;

public class class_479 extends class_465<class_1714> {
	public final class_507 recipeBook = new class_507();

	public class_479(class_1714 handler) {
		super(handler);
	}

	@Override
	protected void init() {
		super.init();
		recipeBook.init(width, field_2797);
	}

	@Override
	protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
		drawBackground(context, "crafting_table");
	}

	@Override
	protected boolean method_2381(double mouseX, double mouseY, int left, int top, int button) {
		return mouseX < left || mouseY < top || mouseX >= left + 176 || mouseY >= top + 166;
	}
}
