/*
 * Client-only accessor on class_465 exposing field_2776 and field_2800, which
 * RecipeBookScreenClickFixMixin reads to place the extension rectangle.
 */
package org.dalvatro.full_inventory_gui.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(class_465.class)
public interface HandledScreenAccessor {
	@Accessor("field_2776")
	int full_inventory_gui$getX();

	@Accessor("field_2800")
	int full_inventory_gui$getY();
}
