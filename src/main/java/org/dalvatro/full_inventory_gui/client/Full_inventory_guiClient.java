/*
 * Client-side entry point, limited to the client by the Environment annotation; its initialization
 * hook does nothing.
 */
package org.dalvatro.full_inventory_gui.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class Full_inventory_guiClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
