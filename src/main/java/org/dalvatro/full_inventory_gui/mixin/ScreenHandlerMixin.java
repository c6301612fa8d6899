/*
 * Adds extra slots to each class_1703 except class_1723 and one client-only nested class: four
 * armor slots, an offhand slot and, when the handler is not a class_1714, a 2x2 grid with a
 * class_1734 result slot. The hook on method_7621 waits for the class_1661 slot whose method_34266
 * is 8 and then appends the extras once, guarded by a flag. The method_7609 hook recomputes the
 * grid result through CraftingScreenHandlerInvoker for a class_3222 player. The method_7595 hook
 * passes the grid input and the player to method_7607.
 */
package org.dalvatro.full_inventory_gui.mixin;

import com.mojang.datafixers.util.Pair;

import net.minecraft.class_1263;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1714;
import net.minecraft.class_1715;
import net.minecraft.class_1723;
import net.minecraft.class_1731;
import net.minecraft.class_1734;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1703.class)
public abstract class ScreenHandlerMixin {
	/**
	 * Set before the extra slots are added, so the nested method_7621 calls below, and every later
	 * call, return at the first check instead of adding the slots again.
	 */
	@Unique
	private boolean full_inventory_gui$addedArmorSlots;
	/**
	 * Stays null on class_1714 handlers and on skipped handlers, and the other two hooks then do
	 * nothing.
	 */
	@Unique
	private class_1715 full_inventory_gui$extraCraftingInput;
	@Unique
	private class_1731 full_inventory_gui$extraCraftingResult;

	@Shadow
	protected abstract class_1735 method_7621(class_1735 slot);

	@Shadow
	protected abstract void method_7607(class_1657 player, class_1263 inventory);

	/**
	 * Runs after every slot addition; only a slot backed by a class_1661 with method_34266 equal
	 * to 8 triggers the additions, so they land right after that slot.
	 */
	@Inject(method = "method_7621", at = @At("RETURN"))
	private void full_inventory_gui$addArmorSlotsWhenPlayerInventoryReady(class_1735 slot, CallbackInfoReturnable<class_1735> cir) {
		if (this.full_inventory_gui$addedArmorSlots) {
			return;
		}

		// The cast goes through Object because the mixin class is not a class_1703 at compile
		// time.
		class_1703 self = (class_1703) (Object) this;
		// This matches the client mixins, which draw no extension and accept no extension clicks
		// for class_1723.
		if (self instanceof class_1723) {
			return;
		}
		// The creative screen handler is client-only, so it is matched by name
		if ("net.minecraft.class_481$class_483".equals(self.getClass().getName())) {
			return;
		}

		// Slots from any other inventory fall through with no effect.
		class_1263 inventory = slot.field_7871;
		if (inventory instanceof class_1661 playerInventory) {
			// Wait until the last hotbar slot has been added
			if (slot.method_34266() != 8) {
				return;
			}

			class_1657 player = playerInventory.field_7546;
			this.full_inventory_gui$addedArmorSlots = true;

			// Iteration i gives armorOrder[i] inventory index 39 - i and y = 10 + 18 * i, so i = 0
			// gets index 39 at y 10 and i = 3 gets index 36 at y 64, all at x -77; the negative x
			// is what the client click fix hit-tests.
			class_1304[] armorOrder = new class_1304[] {
					class_1304.field_6169,
					class_1304.field_6174,
					class_1304.field_6172,
					class_1304.field_6166
			};
			for (int i = 0; i < armorOrder.length; i++) {
				class_1304 slotType = armorOrder[i];
				int inventoryIndex = 39 - i;
				int x = -77;
				int y = 10 + i * 18;
				// Each anonymous slot captures its own slotType: method_7675 returns 1,
				// method_7680 accepts a stack only when class_1308.method_32326 yields that type,
				// and method_7679 returns a texture pair.
				this.method_7621(new class_1735(playerInventory, inventoryIndex, x, y) {
					@Override
					public int method_7675() {
						return 1;
					}

					@Override
					public boolean method_7680(class_1799 stack) {
						return class_1308.method_32326(stack) == slotType;
					}

					@Override
					public Pair<class_2960, class_2960> method_7679() {
						class_2960 armorTexture = switch (slotType) {
							case field_6169 -> class_1723.field_21669;
							case field_6174 -> class_1723.field_21670;
							case field_6172 -> class_1723.field_21671;
							case field_6166 -> class_1723.field_21672;
							// No type from armorOrder reaches the default, but a switch expression
							// on the enum needs it; a null texture makes method_7679 return null.
							default -> null;
						};

						return armorTexture == null ? null : Pair.of(class_1723.field_21668, armorTexture);
					}
				});
			}

			// Offhand slot
			boolean isCraftingScreen = self instanceof class_1714;
			this.method_7621(new class_1735(playerInventory, 40, isCraftingScreen ? -77 : -21, isCraftingScreen ? 86 : 115) {
				@Override
				public Pair<class_2960, class_2960> method_7679() {
					return Pair.of(class_1723.field_21668, class_1723.field_21673);
				}
			});

			// Extra 2x2 crafting grid for screens without their own crafting grid
			if (!isCraftingScreen) {
				// The handler is passed as the grid's owner, and the method_7609 hook below acts
				// only when this exact inventory is its argument.
				this.full_inventory_gui$extraCraftingInput = new class_1715(self, 2, 2);
				this.full_inventory_gui$extraCraftingResult = new class_1731();
				this.method_7621(new class_1734(player, this.full_inventory_gui$extraCraftingInput, this.full_inventory_gui$extraCraftingResult, 0, -21, 97));
				for (int row = 0; row < 2; ++row) {
					for (int col = 0; col < 2; ++col) {
						// The grid is row-major with an 18-pixel step, so row 1, col 0 gets index
						// 2 at (-77, 115) and the result slot sits at (-21, 97).
						int slotIndex = col + row * 2;
						int x = -77 + col * 18;
						int y = 97 + row * 18;
						this.method_7621(new class_1735(this.full_inventory_gui$extraCraftingInput, slotIndex, x, y));
					}
				}
			}
		}
	}

	/**
	 * Runs after method_7609, only for the extra grid's input, and writes the recomputed result
	 * into the extra result inventory.
	 */
	@Inject(method = "method_7609", at = @At("TAIL"))
	private void full_inventory_gui$updateExtraCraftingResult(class_1263 inventory, CallbackInfo ci) {
		if (this.full_inventory_gui$extraCraftingInput == null || this.full_inventory_gui$extraCraftingResult == null) {
			return;
		}

		if (inventory != this.full_inventory_gui$extraCraftingInput) {
			return;
		}

		class_1703 self = (class_1703) (Object) this;
		class_1657 player = null;
		// The player is not stored, so it is taken from the first slot backed by a class_1661, and
		// the loop stops at that match.
		for (class_1735 slot : self.field_7761) {
			class_1263 slotInventory = slot.field_7871;
			if (slotInventory instanceof class_1661 playerInventory) {
				player = playerInventory.field_7546;
				break;
			}
		}

		// With no such slot the player stays null and fails this test, as does any player that is
		// not a class_3222, so no recompute happens.
		if (player instanceof class_3222 serverPlayer) {
			CraftingScreenHandlerInvoker.full_inventory_gui$updateResult(
					self,
					serverPlayer.method_5770(),
					serverPlayer,
					this.full_inventory_gui$extraCraftingInput,
					this.full_inventory_gui$extraCraftingResult
			);
		}
	}

	/**
	 * Runs after method_7595 and, only when the grid exists, passes it and the player to
	 * method_7607.
	 */
	@Inject(method = "method_7595", at = @At("TAIL"))
	private void full_inventory_gui$dropExtraCraftingInput(class_1657 player, CallbackInfo ci) {
		if (this.full_inventory_gui$extraCraftingInput == null) {
			return;
		}

		this.method_7607(player, this.full_inventory_gui$extraCraftingInput);
	}
}
