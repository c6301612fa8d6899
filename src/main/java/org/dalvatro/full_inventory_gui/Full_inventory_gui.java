/*
 * Common ModInitializer entry point; its initialization hook is empty and registers nothing.
 */
package org.dalvatro.full_inventory_gui;

import net.fabricmc.api.ModInitializer;

public class Full_inventory_gui implements ModInitializer {
    @Override
    public void onInitialize() {
    }
}
