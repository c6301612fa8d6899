/*
 * After method_25394 calls method_2389, draws an extension texture left of the screen and then
 * calls class_490.method_2486 with the client player inside that panel. class_490 and class_481
 * screens are skipped. class_479 screens and class_1714 handlers use the crafting texture and its
 * 108-pixel height. The drawn rectangle matches the hit areas of the two click-fix mixins.
 */
package org.dalvatro.full_inventory_gui.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1703;
import net.minecraft.class_1714;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_479;
import net.minecraft.class_481;
import net.minecraft.class_490;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_465.class)
public abstract class HandledScreenRenderMixin<T extends class_1703> {
	private static final class_2960 EXTENSION_TEXTURE = new class_2960("full_inventory_gui", "textures/gui/extension.png");
	private static final class_2960 CRAFTING_EXTENSION_TEXTURE = new class_2960("full_inventory_gui", "textures/gui/crafting_extension.png");
	private static final int EXTENSION_WIDTH = 85;
	private static final int EXTENSION_HEIGHT = 137;
	private static final int CRAFTING_EXTENSION_WIDTH = 85;
	private static final int CRAFTING_EXTENSION_HEIGHT = 108;
	/**
	 * Integer division halves this width to 26 wherever it is used.
	 */
	private static final int PLAYER_RENDER_WIDTH = 53;
	private static final int PLAYER_RENDER_HEIGHT = 70;
	private static final int PLAYER_RENDER_SCALE = 28;

	@Shadow
	protected T field_2797;
	@Shadow
	protected int field_2776;
	@Shadow
	protected int field_2800;

	/**
	 * Shift AFTER runs the drawing right after method_2389 returns, before the rest of
	 * method_25394.
	 */
	@Inject(method = "method_25394", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_465;method_2389(Lnet/minecraft/class_332;FII)V", shift = At.Shift.AFTER))
	private void full_inventory_gui$renderExtensionAfterBackground(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
		class_437 self = (class_437) (Object) this;
		if (self instanceof class_490 || self instanceof class_481) {
			return;
		}

		boolean isCrafting = self instanceof class_479 || this.field_2797 instanceof class_1714;
		class_2960 texture = isCrafting ? CRAFTING_EXTENSION_TEXTURE : EXTENSION_TEXTURE;
		int width = isCrafting ? CRAFTING_EXTENSION_WIDTH : EXTENSION_WIDTH;
		int height = isCrafting ? CRAFTING_EXTENSION_HEIGHT : EXTENSION_HEIGHT;
		// With field_2776 = 100 and field_2800 = 50 on a non-crafting screen, the 85 by 137 region
		// starts at (15, 52), which is the same rectangle HandledScreenClickFixMixin hit-tests.
		context.method_25290(
				texture,
				this.field_2776 - width,
				this.field_2800 + 2,
				0.0F,
				0.0F,
				width,
				height,
				width,
				height
		);

		// When class_310.method_1551().field_1724 is null, only the panel is drawn.
		class_746 clientPlayer = class_310.method_1551().field_1724;
		if (clientPlayer == null) {
			return;
		}

		// Continuing the example: modelLeft = 100 - 85 + 26 = 41 and modelTop = 54, so the call
		// gets x 67, y 124, scale 28, and offsets 67 - mouseX and 89 - mouseY.
		int modelLeft = this.field_2776 - width + PLAYER_RENDER_WIDTH / 2;
		int modelTop = this.field_2800 + 4;
		class_490.method_2486(
				context,
				modelLeft + PLAYER_RENDER_WIDTH / 2,
				modelTop + PLAYER_RENDER_HEIGHT,
				PLAYER_RENDER_SCALE,
				modelLeft + PLAYER_RENDER_WIDTH / 2 - mouseX,
				modelTop + PLAYER_RENDER_HEIGHT / 2 - mouseY,
				clientPlayer
		);
	}
}
