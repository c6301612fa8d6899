/*
 * Checks the mod's changes to the stubbed game, whose classes ModLoader loads with the mixins
 * applied. A chest handler gains four armour slots, an offhand slot, a crafting result and a 2x2
 * grid after the player's slots. A crafting-table handler gains only the armour and offhand slots,
 * while the player's own and creative handlers gain nothing. The grid crafts only for a server
 * player and hands its stacks back when the handler closes. Chest and crafting screens draw an
 * extra panel on their left, count clicks on it as inside, and the crafting recipe book moves
 * further left.
 */
package org.dalvatro.full_inventory_gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.datafixers.util.Pair;
import java.lang.reflect.Method;
import java.util.List;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1707;
import net.minecraft.class_1714;
import net.minecraft.class_1723;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1867;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_332.Drawn;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_476;
import net.minecraft.class_479;
import net.minecraft.class_481;
import net.minecraft.class_490;
import net.minecraft.class_746;
import org.dalvatro.full_inventory_gui.client.Full_inventory_guiClient;
import org.junit.jupiter.api.Test;
import standin.loader.ModLoader;

/** Screens are placed in a 400 x 300 window: at x = 112, y = 67. */
class Full_inventory_guiTest {
	/**
	 * Shared by every test. The crafting test leaves stick and coal in its slots 0 and 1, so no
	 * later assertion may rely on its inventory being empty.
	 */
	private static final class_746 PLAYER = new class_746();

	/**
	 * 27 chest slots come first, at indices 0-26, then the 36 player slots at 27-62, so every slot
	 * the mod adds starts at index 63.
	 */
	private static class_1707 chest(class_1657 player) {
		return new class_1707(player.inventory, new class_1277(27), 3);
	}

	/**
	 * The slot's inventory, its index in that inventory, then x and y, in the order the assertions
	 * list them.
	 */
	private static List<Object> place(class_1735 slot) {
		return List.of(slot.field_7871, slot.method_34266(), slot.field_7873, slot.field_7872);
	}

	private static class_1799 stack(class_1304 armour) {
		return new class_1799(new class_1792(armour), 1);
	}

	private static class_479 craftingScreen() {
		return placed(new class_479(new class_1714(PLAYER.inventory)));
	}

	private static class_490 inventoryScreen() {
		return placed(new class_490(new class_1723(PLAYER.inventory)));
	}

	/**
	 * Sizing the screen runs init, which centres it: (400 - 176) / 2 = 112 and (300 - 166) / 2 =
	 * 67.
	 */
	private static <S extends class_437> S placed(S screen) {
		screen.init(400, 300);
		return screen;
	}

	/**
	 * The drawn player comes from the client, so it is set before each render, and null shows what
	 * is drawn without one. The result lists each texture and entity in drawing order, with the
	 * background at index 0.
	 */
	private static List<Drawn> render(class_465<?> screen, class_746 player) {
		class_310.method_1551().field_1724 = player;
		class_332 context = new class_332();
		screen.method_25394(context, 0, 0, 0);
		return context.drawn;
	}

	/** Whether a click at (x, y) from the screen's corner counts as outside. */
	private static boolean outside(class_465<?> screen, int x, int y) throws Exception {
		// method_2381 is protected, so it is reached by reflection. It is given the absolute mouse
		// position, the screen corner (112, 67) and button 0.
		Method method = class_465.class.getDeclaredMethod("method_2381", double.class, double.class, int.class, int.class, int.class);
		method.setAccessible(true);
		return (boolean) method.invoke(screen, 112.0 + x, 67.0 + y, 112, 67, 0);
	}

	@Test
	void entrypointsAreRun() throws Exception {
		// Each entrypoint key must run only the mod's own class, and datagen must create exactly
		// one pack.
		assertEquals(List.of(Full_inventory_gui.class.getName()), ModLoader.run("main"));
		assertEquals(List.of(Full_inventory_guiClient.class.getName()), ModLoader.run("client"));
		FabricDataGenerator generator = new FabricDataGenerator();
		ModLoader.run("fabric-datagen", generator);
		assertEquals(1, generator.packs.size());
	}

	@Test
	void chestGetsArmourSlotsOnceAfterThePlayerSlots() {
		List<class_1735> slots = chest(PLAYER).field_7761;
		assertEquals(73, slots.size());
		class_1304[] types = {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166};
		List<?> icons = List.of(class_1723.field_21669, class_1723.field_21670, class_1723.field_21671, class_1723.field_21672);
		for (int i = 0; i < 4; i++) {
			// Slots 63-66 hold head, chest, legs and feet. Their inventory index runs from 39 down
			// to 36 because the player inventory stores armour from feet to head.
			class_1735 slot = slots.get(63 + i);
			// The four slots form one column at x = -77, left of the screen, 18 apart: y = 10, 28,
			// 46, 64.
			assertEquals(List.of(PLAYER.inventory, 39 - i, -77, 10 + 18 * i), place(slot));
			assertEquals(1, slot.method_7675());
			assertTrue(slot.method_7680(stack(types[i])));
			// The next type in the list must be refused; at i = 3 that checks feet against head.
			assertFalse(slot.method_7680(stack(types[(i + 1) % 4])));
			assertEquals(Pair.of(class_1723.field_21668, icons.get(i)), slot.method_7679());
		}
		// These handlers keep exactly the slots they build, 36 and 9.
		assertEquals(36, new class_1723(PLAYER.inventory).field_7761.size());
		assertEquals(9, new class_481.class_483(PLAYER).field_7761.size());
	}

	@Test
	void offhandSlotMovesOnCraftingTablesWhichGetNoGrid() {
		// Index 67 follows the four armour slots, and it holds inventory index 40, the offhand.
		class_1735 offhand = chest(PLAYER).field_7761.get(67);
		assertEquals(List.of(PLAYER.inventory, 40, -21, 115), place(offhand));
		assertEquals(Pair.of(class_1723.field_21668, class_1723.field_21673), offhand.method_7679());
		List<class_1735> craftingSlots = new class_1714(PLAYER.inventory).field_7761;
		// The table's 10 slots, 36 player slots, 4 armour slots and the offhand make 51, so no
		// result or grid is added. The offhand at index 50 joins the armour column at y = 86.
		assertEquals(51, craftingSlots.size());
		assertEquals(List.of(PLAYER.inventory, 40, -77, 86), place(craftingSlots.get(50)));
	}

	@Test
	void extraGridCraftsForServerPlayersAndIsHandedBackOnClose() {
		// Each item is a new class_1792 with no armour slot, and the recipe's matching compares
		// items by identity.
		class_3218 world = new class_3218();
		class_1799 stick = stack(null);
		class_1799 coal = stack(null);
		class_1799 torch = stack(null);
		world.recipes.add(new class_1867(List.of(stick.item(), coal.item()), torch));
		class_3222 player = new class_3222(world);
		// The same steps run for the client player and for a server player whose world holds the
		// recipe.
		for (class_1657 crafter : List.of(PLAYER, player)) {
			class_1707 handler = chest(crafter);
			// Slot 68 is index 0 of its own inventory, at (-21, 97). Slots 69-72 form the 2x2
			// grid, filled left to right then top to bottom from (-77, 97).
			class_1735 result = handler.field_7761.get(68);
			class_1263 grid = handler.field_7761.get(69).field_7871;
			assertEquals(List.of(result.field_7871, 0, -21, 97), place(result));
			for (int i = 0; i < 4; i++) {
				assertEquals(List.of(grid, i, -77 + i % 2 * 18, 97 + i / 2 * 18), place(handler.field_7761.get(69 + i)));
			}
			// Cells 0 and 3 are diagonal, which a shapeless recipe accepts.
			grid.setStack(3, coal);
			grid.setStack(0, stick);
			// The client player's result stays empty, because class_746 has no world to take
			// recipes from.
			assertEquals(crafter == player ? torch : class_1799.field_8037, result.field_7871.getStack(0));
			// Closing moves the grid's stacks into the first empty player slots in cell order:
			// stick from cell 0 to slot 0, coal from cell 3 to slot 1.
			handler.method_7595(crafter);
			assertEquals(List.of(stick, coal), List.of(crafter.inventory.getStack(0), crafter.inventory.getStack(1)));
			assertTrue(grid.getStack(0).isEmpty() && grid.getStack(3).isEmpty());
		}
	}

	@Test
	void panelAndPlayerAreDrawnAfterTheBackground() {
		// The panel's x is 85 left of the corner, 112 - 85 = 27, and its y is 2 below it, 67 + 2 =
		// 69. The player follows at (79, 141) with size 28.
		class_476 chestScreen = placed(new class_476(chest(PLAYER)));
		assertEquals(List.of(new Drawn(new class_2960("full_inventory_gui", "textures/gui/extension.png"), 27, 69, 85, 137),
				new Drawn(PLAYER, 79, 141, 28, 0)), render(chestScreen, PLAYER).subList(1, 3));
		// Without a client player, only the background and the panel are drawn.
		assertEquals(2, render(chestScreen, null).size());
		// The crafting screen uses another texture, 108 tall instead of 137.
		assertEquals(new Drawn(new class_2960("full_inventory_gui", "textures/gui/crafting_extension.png"), 27, 69, 85, 108),
				render(craftingScreen(), null).get(1));
		// These two screens draw only their background.
		assertEquals(1, render(inventoryScreen(), PLAYER).size());
		assertEquals(1, render(placed(new class_481(PLAYER)), PLAYER).size());
	}

	@Test
	void clicksOnThePanelAreNotOutside() throws Exception {
		class_476 chestScreen = placed(new class_476(chest(PLAYER)));
		// The panel reaches 85 left of the screen, so x = -80 falls on it and -100 lies beyond it,
		// while (10, 10) is inside the screen itself.
		assertEquals(List.of(false, true, false), List.of(outside(chestScreen, -80, 20), outside(chestScreen, -100, 20), outside(chestScreen, 10, 10)));
		// The inventory screen has no panel, so the same point counts as outside.
		assertTrue(outside(inventoryScreen(), -80, 20));
		// The panel is 108 tall from y = 2, so y = 20 falls on it and y = 120 lies below it.
		assertEquals(List.of(false, true), List.of(outside(craftingScreen(), -80, 20), outside(craftingScreen(), -80, 120)));
	}

	@Test
	void craftingRecipeBookSitsFurtherLeft() {
		// Unchanged, the stub puts both books at (400 - 147) / 2 - 86 = 40, so the crafting book
		// must end up at -43.
		assertEquals(83, inventoryScreen().recipeBook.x - craftingScreen().recipeBook.x);
	}
}
