// Stand-in for Minecraft's ShapelessRecipe: matches when a grid's non-empty stacks are its ingredients.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_1867(List<class_1792> ingredients, class_1799 result) {
	public boolean matches(class_1263 inventory) {
		List<class_1792> missing = new ArrayList<>(ingredients);
		for (int i = 0; i < inventory.size(); i++) {
			class_1799 stack = inventory.getStack(i);
			if (!stack.isEmpty() && !missing.remove(stack.item())) {
				return false;
			}
		}
		return missing.isEmpty();
	}
}
