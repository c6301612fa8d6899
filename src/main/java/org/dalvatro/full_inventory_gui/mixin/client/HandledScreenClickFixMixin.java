/*
 * On class_465 screens, turns a true result of method_2381 into false when the mouse is over the
 * extension panel drawn left of the screen, or over any slot with negative x and non-negative y.
 * The panel rectangle mirrors the one HandledScreenRenderMixin draws, so the constants in both
 * must change together.
 */
package org.dalvatro.full_inventory_gui.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1703;
import net.minecraft.class_1714;
import net.minecraft.class_1723;
import net.minecraft.class_1735;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_465.class)
public abstract class HandledScreenClickFixMixin<T extends class_1703> {
	/**
	 * These values match HandledScreenRenderMixin and RecipeBookScreenClickFixMixin; if they
	 * differ, the drawn panel and the clickable area drift apart.
	 */
	private static final int EXTENSION_WIDTH = 85;
	private static final int EXTENSION_HEIGHT = 137;
	private static final int CRAFTING_EXTENSION_HEIGHT = 108;

	@Shadow
	protected T field_2797;
	@Shadow
	protected int field_2776;
	@Shadow
	protected int field_2800;

	// Clicks on the extension panel are not treated as clicks outside the screen
	@Inject(method = "method_2381", at = @At("RETURN"), cancellable = true)
	private void full_inventory_gui$allowExtensionSlotClicks(double mouseX, double mouseY, int left, int top, int button, CallbackInfoReturnable<Boolean> cir) {
		// A false result is left as is; only true results are changed.
		if (!cir.getReturnValue()) {
			return;
		}
		if (this.field_2797 instanceof class_1723) {
			return;
		}

		// For example, field_2776 = 100 and field_2800 = 50 on a non-crafting handler give a panel
		// covering x 15 to 99 and y 52 to 188.
		int extensionLeft = this.field_2776 - EXTENSION_WIDTH;
		int extensionTop = this.field_2800 + 2;
		int extensionHeight = this.field_2797 instanceof class_1714 ? CRAFTING_EXTENSION_HEIGHT : EXTENSION_HEIGHT;

		if (mouseX >= extensionLeft && mouseX < extensionLeft + EXTENSION_WIDTH
				&& mouseY >= extensionTop && mouseY < extensionTop + extensionHeight) {
			cir.setReturnValue(false);
			return;
		}

		// Slots placed left of the screen are tested as 16-pixel squares; a slot at x -77 with
		// field_2776 = 100 covers x 23 to 38.
		for (class_1735 slot : this.field_2797.field_7761) {
			if (slot.field_7873 < 0 && slot.field_7872 >= 0) {
				int absoluteX = this.field_2776 + slot.field_7873;
				int absoluteY = this.field_2800 + slot.field_7872;
				if (mouseX >= absoluteX && mouseX < absoluteX + 16
						&& mouseY >= absoluteY && mouseY < absoluteY + 16) {
					cir.setReturnValue(false);
					return;
				}
			}
		}
	}
}
