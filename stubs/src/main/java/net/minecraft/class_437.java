// Stand-in for Minecraft's Screen: a width and a height.
package net.minecraft;

public abstract class class_437 {
	public int width;
	public int height;

	/** Places the screen in a window of the given size. */
	public void init(int width, int height) {
		this.width = width;
		this.height = height;
		init();
	}

	protected void init() {
	}
}
