// Stand-in for Minecraft's World: its recipes, filled by whoever sets the world up.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1937 {
	public final List<class_1867> recipes = new ArrayList<>();
}
