// Stand-in for the game client's main: starts the mods through the loader stand-in, opens a chest for a client player
// and prints its handler's slots and what its screen draws; with -Dfabric-api.datagen it runs the data generators.
package standin.client;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1277;
import net.minecraft.class_1707;
import net.minecraft.class_1735;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_476;
import net.minecraft.class_746;
import standin.loader.ModLoader;

public class Main {
	public static void main(String[] args) throws Exception {
		if (System.getProperty("fabric-api.datagen") != null) {
			FabricDataGenerator generator = new FabricDataGenerator();
			System.out.println("fabric-datagen entrypoints: " + ModLoader.run("fabric-datagen", generator));
			generator.run();
			generator.packs.forEach(pack -> System.out.println("pack with " + pack.providers.size() + " providers"));
			return;
		}
		System.out.println("main entrypoints: " + ModLoader.run("main"));
		System.out.println("client entrypoints: " + ModLoader.run("client"));
		class_746 player = new class_746();
		class_310.method_1551().field_1724 = player;
		class_1707 chest = new class_1707(player.inventory, new class_1277(27), 3);
		System.out.println("chest handler slots (index, inventory, index in it, x, y):");
		for (class_1735 slot : chest.field_7761) {
			System.out.printf("%d %s %d %d %d%n", slot.id, slot.field_7871.getClass().getSimpleName(), slot.method_34266(), slot.field_7873, slot.field_7872);
		}
		class_476 screen = new class_476(chest);
		screen.init(400, 300);
		class_332 context = new class_332();
		screen.method_25394(context, 0, 0, 0);
		System.out.println("chest screen draws:");
		context.drawn.forEach(System.out::println);
	}
}
