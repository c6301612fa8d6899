// Stand-in for Minecraft's Slot: a place in an inventory, drawn at x, y.
package net.minecraft;

import com.mojang.datafixers.util.Pair;

public class class_1735 {
	public final class_1263 field_7871;
	public final int field_7873;
	public final int field_7872;
	private final int index;
	/** The slot's index in its handler, given when the handler adds it. */
	public int id;

	public class_1735(class_1263 inventory, int index, int x, int y) {
		this.field_7871 = inventory;
		this.index = index;
		this.field_7873 = x;
		this.field_7872 = y;
	}

	public int method_34266() {
		return index;
	}

	public int method_7675() {
		return 64;
	}

	public boolean method_7680(class_1799 stack) {
		return true;
	}

	public Pair<class_2960, class_2960> method_7679() {
		return null;
	}
}
