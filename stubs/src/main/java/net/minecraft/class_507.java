// Stand-in for Minecraft's RecipeBookWidget: the book's left edge, x.
package net.minecraft;

public class class_507 {
	protected class_1729<?> field_3095;
	private int field_3102;
	private int width;
	public int x;

	public void init(int width, class_1729<?> handler) {
		this.width = width;
		this.field_3095 = handler;
		method_2579();
	}

	public void method_2579() {
		field_3102 = 86;
		x = (width - 147) / 2 - field_3102;
	}
}
