// Stand-in for Minecraft's DrawContext: renders nothing, and keeps a list of what was drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	/** A texture or an entity, at x, y; an entity's width is its size. */
	public record Drawn(Object what, int x, int y, int width, int height) {
	}

	public final List<Drawn> drawn = new ArrayList<>();

	public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		drawn.add(new Drawn(texture, x, y, width, height));
	}
}
