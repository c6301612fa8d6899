/*
 * Applies the extension panel hit test to class_479 screens, turning a true method_2381 result
 * into false inside the rectangle. It takes the handler from class_3936.method_17577 and the
 * screen position from HandledScreenAccessor. Unlike HandledScreenClickFixMixin it tests only the
 * panel, not individual slots, and its sizes must stay equal to those in the other two mixins.
 */
package org.dalvatro.full_inventory_gui.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1703;
import net.minecraft.class_1714;
import net.minecraft.class_1723;
import net.minecraft.class_1729;
import net.minecraft.class_3936;
import net.minecraft.class_479;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_479.class)
public abstract class RecipeBookScreenClickFixMixin<T extends class_1729> {
	private static final int EXTENSION_WIDTH = 85;
	private static final int EXTENSION_HEIGHT = 137;
	private static final int CRAFTING_EXTENSION_HEIGHT = 108;

	@Inject(method = "method_2381", at = @At("RETURN"), cancellable = true)
	private void full_inventory_gui$allowRecipeBookExtensionClicks(double mouseX, double mouseY, int left, int top, int button, CallbackInfoReturnable<Boolean> cir) {
		// Only true results can be flipped to false.
		if (!cir.getReturnValue()) {
			return;
		}

		// This class shadows no fields, so the handler is fetched through the class_3936 method
		// instead.
		class_1703 handler = ((class_3936<?>) this).method_17577();
		if (handler instanceof class_1723) {
			return;
		}

		HandledScreenAccessor accessor = (HandledScreenAccessor) this;
		// For example, x = 100, y = 50 and a class_1714 handler give x 15 to 99 and y 52 to 159.
		int extensionLeft = accessor.full_inventory_gui$getX() - EXTENSION_WIDTH;
		int extensionTop = accessor.full_inventory_gui$getY() + 2;
		int extensionHeight = handler instanceof class_1714 ? CRAFTING_EXTENSION_HEIGHT : EXTENSION_HEIGHT;

		if (mouseX >= extensionLeft && mouseX < extensionLeft + EXTENSION_WIDTH
				&& mouseY >= extensionTop && mouseY < extensionTop + extensionHeight) {
			cir.setReturnValue(false);
		}
	}
}
