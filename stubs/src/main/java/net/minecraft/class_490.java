// Stand-in for Minecraft's InventoryScreen: a recipe book, and entities drawn into the context's list.
package net.minecraft;

public class class_490 extends class_465<class_1723> {
	public final class_507 recipeBook = new class_507();

	public class_490(class_1723 handler) {
		super(handler);
	}

	@Override
	protected void init() {
		super.init();
		recipeBook.init(width, field_2797);
	}

	@Override
	protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
		drawBackground(context, "inventory");
	}

	public static void method_2486(class_332 context, int x, int y, int size, float mouseX, float mouseY, class_1657 entity) {
		context.drawn.add(new class_332.Drawn(entity, x, y, size, 0));
	}
}
