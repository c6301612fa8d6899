/*
 * Mixin invoker on class_1714 that exposes its static method_17399 under a prefixed name, so
 * ScreenHandlerMixin can recompute the result of its own 2x2 grid.
 */
package org.dalvatro.full_inventory_gui.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1714;
import net.minecraft.class_1731;
import net.minecraft.class_1937;
import net.minecraft.class_8566;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1714.class)
public interface CraftingScreenHandlerInvoker {
	@Invoker("method_17399")
	static void full_inventory_gui$updateResult(class_1703 handler, class_1937 world, class_1657 player, class_8566 craftingInventory, class_1731 resultInventory) {
		// Mixin replaces this body when the invoker is applied, so reaching it means the invoker
		// was not applied.
		throw new AssertionError();
	}
}
