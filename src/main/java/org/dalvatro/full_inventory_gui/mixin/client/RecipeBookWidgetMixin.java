/*
 * On class_507, adds 83 to field_3102 right after method_2579 stores it, unless field_3095 is a
 * class_1723, in which case the stored value stays unchanged.
 */
package org.dalvatro.full_inventory_gui.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1723;
import net.minecraft.class_1729;
import net.minecraft.class_507;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_507.class)
public class RecipeBookWidgetMixin {
	private static final int RECIPE_BOOK_LEFT_SHIFT = 83;

	@Shadow
	protected class_1729 field_3095;
	@Shadow
	private int field_3102;

	/**
	 * Without an ordinal, every write to field_3102 inside method_2579 matches, so each write is
	 * followed by the +83 on the value just stored.
	 */
	@Inject(method = "method_2579", at = @At(value = "FIELD", target = "Lnet/minecraft/class_507;field_3102:I", opcode = Opcodes.PUTFIELD, shift = At.Shift.AFTER))
	private void moveRecipeBookLeft(CallbackInfo ci) {
		if (this.field_3095 instanceof class_1723) {
			return;
		}

		this.field_3102 += RECIPE_BOOK_LEFT_SHIFT;
	}
}
