// Stand-in for Minecraft's Inventory: numbered stacks.
package net.minecraft;

public interface class_1263 {
	int size();

	class_1799 getStack(int slot);

	void setStack(int slot, class_1799 stack);
}
