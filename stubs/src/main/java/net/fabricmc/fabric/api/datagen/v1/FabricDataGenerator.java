// Stand-in for Fabric API's FabricDataGenerator: keeps its packs and runs their providers.
package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.List;

public class FabricDataGenerator {
	public final List<Pack> packs = new ArrayList<>();

	public Pack createPack() {
		Pack pack = new Pack();
		packs.add(pack);
		return pack;
	}

	public void run() {
		for (Pack pack : packs) {
			pack.providers.forEach(Runnable::run);
		}
	}

	public static class Pack {
		public final List<Runnable> providers = new ArrayList<>();
	}
}
